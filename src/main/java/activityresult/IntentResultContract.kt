package activityresult

import android.content.Intent
import androidx.activity.m_2
import androidx.activity.result.ActivityResult
import app.extractors.ActivityResultContract

class IntentResultContract : ActivityResultContract() {

    /**
     * Wraps the code and intent unchanged into an ActivityResult.
     */
    override fun createResult(resultCode: Int, intent: Intent?): Any? {
        return ActivityResult(resultCode, intent)
    }

    override fun parseResult(context: m_2, result: Any?): Intent? {
        // A result that is not an Intent (or null) throws ClassCastException.
        return result as Intent?
    }
}
