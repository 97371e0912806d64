/*
 * Lets callers launch a prebuilt Intent and receive the result code and data wrapped as an
 * ActivityResult, both typed Any?.
 */
package activityresult

import android.content.Intent
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

class IntentResultContract : ActivityResultContract<Any?, Any?>() {

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        return ActivityResult(resultCode, intent)
    }

    override fun createIntent(context: Context, result: Any?): Intent {
        // A null or non-Intent input throws on this cast.
        return result as Intent
    }
}
