package androidx.activity

import android.window.BackEvent

class BackEventCompat {
    val touchX: Float
    val touchY: Float
    val progress: Float
    val swipeEdge: Int

    /**
     * All four values are read from the platform event once here and are fixed after construction.
     */
    constructor(backEvent: BackEvent) {
        val b = a_2.a
        val n = backEvent
        this.touchX = b.d(n)
        this.touchY = b.e(n)
        this.progress = b.b(n)
        this.swipeEdge = b.c(n)
    }


    override fun toString(): String {
        return "BackEventCompat{touchX=" + touchX +
                ", touchY=" + touchY +
                ", progress=" + progress +
                ", swipeEdge=" + swipeEdge +
                '}'
    }
}
