/*
 * A float keyframe list: KeyframeValueBase holds the keyframes, which are passed on with 2 as its
 * second argument, and createKeyframes wraps them in a FloatKeyframeAnimation.
 */
package animation.keyframe;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

import base.KeyframeValueBase;

public final class ShapeKeyframeListValue extends KeyframeValueBase {
	public ShapeKeyframeListValue(ArrayList list) {
		super(list, 2);
	}

	@Override
	public final BaseKeyframeAnimation createKeyframes() {
		return new FloatKeyframeAnimation((List) keyframes);
	}
}
