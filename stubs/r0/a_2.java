// Stand-in for androidx.core's AutoScrollHelper.ClampedScroller (obfuscated r0.a_2; private in the
// served library): called members only.
package r0;

public abstract class a_2 {
    /** mTargetVelocityY. */
    public float d;
    /** mStartTime. */
    public long e;
    /** mDeltaTime: the time of the last frame. */
    public long f;
    /** mStopTime, or -1 while running. */
    public long g;
    /** mStopValue. */
    public float h;
    /** mEffectiveRampDown, in ms. */
    public int i;

    /** getValueAt: the ramp value at currentTime. */
    public abstract float a(long currentTime);
}
