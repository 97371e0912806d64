// Stand-in for Lottie's BaseAnimatableValue (package-private in the served Lottie 3.7.0): a keyframe
// list behind animation.keyframe.KeyframeValue, called members only.
package base;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

import animation.keyframe.KeyframeValue;

public abstract class KeyframeValueBase implements KeyframeValue {
    /** The keyframes, in order. */
    public final List keyframes;

    /** kind is the shrunk build's merged-class selector; it does not change what is held. */
    public KeyframeValueBase(List keyframes, int kind) {
        this.keyframes = keyframes;
    }

    @Override
    public List getKeyframes() {
        return keyframes;
    }

    /** True for exactly one keyframe that is also static. */
    @Override
    public boolean isSingleKeyframe() {
        return keyframes.size() == 1 && ((Keyframe) keyframes.get(0)).isStatic();
    }
}
