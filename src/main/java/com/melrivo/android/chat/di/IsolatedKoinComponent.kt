package com.melrivo.android.chat.di

import com.melrivo.android.chat.MelrivoChat
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/** Resolves from the chat's own Koin instance, never from the host app's global one. */
interface IsolatedKoinComponent : KoinComponent {
    override fun getKoin(): Koin = MelrivoChat.melrivoKoin
}
