// Stand-in for the Zendesk messaging interface (zendesk.android.messaging; vendor SDK, not served by
// any registry here).
package zendesk.android.messaging

import android.content.Context

interface Messaging {
    fun showMessaging(context: Context)
}
