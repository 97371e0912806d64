/*
 * Combines separate x and y keyframe lists into one path animation. Each axis builds its own float
 * animation, and both animations are passed to SplitDimensionPathKeyframeAnimation. There is no
 * combined keyframe list, so getKeyframes always throws.
 */
package animation.keyframe;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;

import java.util.List;

public final class SplitDimensionKeyframeValue implements KeyframeValue {
	public final ShapeKeyframeListValue xKeyframes;

	public final ShapeKeyframeListValue yKeyframes;

	public SplitDimensionKeyframeValue(ShapeKeyframeListValue xKeyframes, ShapeKeyframeListValue yKeyframes) {
		this.xKeyframes = xKeyframes;
		this.yKeyframes = yKeyframes;
	}

	@Override
	public final BaseKeyframeAnimation createKeyframes() {
		BaseKeyframeAnimation xAnimation = xKeyframes.createKeyframes();
		BaseKeyframeAnimation yAnimation = yKeyframes.createKeyframes();
		// Both casts assume each list value builds a FloatKeyframeAnimation, as
		// ShapeKeyframeListValue does.
		FloatKeyframeAnimation xShape = (FloatKeyframeAnimation) xAnimation;
		FloatKeyframeAnimation yShape = (FloatKeyframeAnimation) yAnimation;
		return new SplitDimensionPathKeyframeAnimation(xShape, yShape);
	}

	@Override
	public final List getKeyframes() {
		// Any caller that asks for a flat keyframe list gets UnsupportedOperationException.
		throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
	}

	@Override
	public final boolean isSingleKeyframe() {
		// Both axes must be single. For example, a single x keyframe with three y keyframes gives
		// false.
		return xKeyframes.isSingleKeyframe() && yKeyframes.isSingleKeyframe();
	}
}
