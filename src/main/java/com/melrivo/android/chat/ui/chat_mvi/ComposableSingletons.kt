/*
 * Holds five composable lambdas that each draw one short Text label in the textMsgBlack style
 * inside a RowScope, so any row-based slot, such as a button's content, can take them directly.
 */
package com.melrivo.android.chat.ui.chat_mvi

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.melrivo.android.chat.ui.base.theme.textMsgBlack

object ComposableSingletons {
  // Button labels used by ChatActivity
  object ChatActivityKt {
    /**
     * As vals in an object, each lambda is created once and the same instance is reused by every
     * caller and on every recomposition.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit =
      @Composable {
        Text("con", style = textMsgBlack)
      }

    internal val `lambda-2`: @Composable RowScope.() -> Unit =
      @Composable {
        Text("shutD", style = textMsgBlack)
      }

    internal val `lambda-3`: @Composable RowScope.() -> Unit =
      @Composable {
        Text("log", style = textMsgBlack)
      }

    internal val `lambda-4`: @Composable RowScope.() -> Unit =
      @Composable {
        Text("lea", style = textMsgBlack)
      }

    internal val `lambda-5`: @Composable RowScope.() -> Unit =
      @Composable {
        Text("join", style = textMsgBlack)
      }
  }
}
