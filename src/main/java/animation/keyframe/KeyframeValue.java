/*
 * Contract for values that expose a keyframe list and can build an animation from it.
 */
package animation.keyframe;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public interface KeyframeValue {
	BaseKeyframeAnimation createKeyframes();

	List getKeyframes();

	boolean isSingleKeyframe();
}
