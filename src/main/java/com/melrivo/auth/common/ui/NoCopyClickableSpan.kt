/*
 * Base for clickable text spans marked NoCopySpan, so they are not copied along with the text they
 * sit on.
 */
package com.melrivo.auth.common.ui

import android.text.NoCopySpan
import android.text.style.ClickableSpan

abstract class NoCopyClickableSpan : ClickableSpan(), NoCopySpan
