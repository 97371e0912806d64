package animation.keyframe;

import animation.Animation;
import animation.ShapeKeyframeAnimation;
import animation.SplitAnimation;

import java.util.List;

/**
 * Combines separate x and y keyframe lists into one split animation.
 */
public final class SplitDimensionKeyframeValue implements KeyframeValue {
	public final ShapeKeyframeListValue xKeyframes;

	public final ShapeKeyframeListValue yKeyframes;

	public SplitDimensionKeyframeValue(ShapeKeyframeListValue xKeyframes, ShapeKeyframeListValue yKeyframes) {
		this.xKeyframes = xKeyframes;
		this.yKeyframes = yKeyframes;
	}

	@Override
	public final Animation createKeyframes() {
		Animation xAnimation = xKeyframes.createKeyframes();
		Animation yAnimation = yKeyframes.createKeyframes();
		// Both casts assume each list value builds a ShapeKeyframeAnimation, as
		// ShapeKeyframeListValue does.
		ShapeKeyframeAnimation xShape = (ShapeKeyframeAnimation) xAnimation;
		ShapeKeyframeAnimation yShape = (ShapeKeyframeAnimation) yAnimation;
		return new SplitAnimation(xShape, yShape);
	}

	@Override
	public final List getKeyframes() {
		// This always throws, because two dimensions have no single keyframe list.
		throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
	}

	@Override
	public final boolean isSingleKeyframe() {
		// This is single only when both dimensions are.
		return xKeyframes.isSingleKeyframe() && yKeyframes.isSingleKeyframe();
	}
}
