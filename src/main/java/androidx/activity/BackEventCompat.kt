/*
 * Copies touch position, progress and swipe edge from a platform BackEvent into read-only
 * properties once, at construction, and prints all four in toString for logging.
 */
package androidx.activity

import android.window.BackEvent

class BackEventCompat {
    val touchX: Float
    val touchY: Float
    val progress: Float
    val swipeEdge: Int

    constructor(backEvent: BackEvent) {
        val n = backEvent
        this.touchX = n.touchX
        this.touchY = n.touchY
        this.progress = n.progress
        this.swipeEdge = n.swipeEdge
    }


    override fun toString(): String {
        return "BackEventCompat{touchX=" + touchX +
                ", touchY=" + touchY +
                ", progress=" + progress +
                ", swipeEdge=" + swipeEdge +
                '}'
    }
}
