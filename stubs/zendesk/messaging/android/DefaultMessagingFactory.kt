// Stand-in for the Zendesk messaging UI factory (zendesk.messaging.android; vendor SDK, not served by
// any registry here). Its messaging opens a plain conversation screen.
package zendesk.messaging.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import zendesk.android.Zendesk
import zendesk.android.messaging.Messaging

fun interface MessagingFactory {
    fun create(context: Context): Messaging
}

class DefaultMessagingFactory : MessagingFactory {
    override fun create(context: Context): Messaging = object : Messaging {
        override fun showMessaging(context: Context) {
            context.startActivity(
                Intent(context, MessagingActivity::class.java)
                    .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) },
            )
        }
    }
}

/** The conversation screen: names the support channel the app was set up with. */
class MessagingActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "Support conversation\nChannel: ${Zendesk.instance.channelKey}"
        })
    }
}
