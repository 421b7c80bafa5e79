package com.melrivo.android.chat.data.model

/**
 * The app whose Firebase project delivers this user's chat pushes; its name is sent as the service
 * name when tokens are registered or deleted.
 */
enum class FCMServices : java.io.Serializable {
    MelrivoGo,
}
