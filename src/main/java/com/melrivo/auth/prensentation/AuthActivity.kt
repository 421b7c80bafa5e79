/*
 * Hosts the authentication screen by inflating R.layout.activity_auth when the activity is
 * created.
 */
package com.melrivo.auth.prensentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.auth.R

class AuthActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
    }
}
