package animation.keyframe;

import contents.AnimationContent;

import drawing.LottieComposition;
import drawing.LottieDrawable;

import interpolation.ValueInterpolator;

import layer.AnimationContext;

import model.AnimatableValue;

/**
 * Bundles the animatable parts of one shape. The constructor stores each reference as given, with
 * no null checks.
 */
public final class ShapeAnimatableValue implements AnimatableValue {
	public final ArrayKeyframeValue shapeValue;

	public final KeyframeValue keyframeValue;

	public final ValueInterpolator interpolator;

	public final ShapeKeyframeListValue startValue;

	public final ValueInterpolator endValue;

	public final ShapeKeyframeListValue pathValue;

	public final ShapeKeyframeListValue rotationValue;

	public final ShapeKeyframeListValue scaleValue;

	public final ShapeKeyframeListValue opacityValue;

	/**
	 * Argument order matches field order. The two ValueInterpolator parameters sit third and
	 * fifth, so swapping them still compiles.
	 */
	public ShapeAnimatableValue(ArrayKeyframeValue shapeValue,
			KeyframeValue keyframeValue,
			ValueInterpolator interpolator,
			ShapeKeyframeListValue startValue,
			ValueInterpolator endValue,
			ShapeKeyframeListValue pathValue,
			ShapeKeyframeListValue rotationValue,
			ShapeKeyframeListValue scaleValue,
			ShapeKeyframeListValue opacityValue) {
		this.shapeValue = shapeValue;
		this.keyframeValue = keyframeValue;
		this.interpolator = interpolator;
		this.startValue = startValue;
		this.endValue = endValue;
		this.pathValue = pathValue;
		this.rotationValue = rotationValue;
		this.scaleValue = scaleValue;
		this.opacityValue = opacityValue;
	}

	@Override
	public final AnimationContent createAnimation(LottieDrawable lottieDrawable, LottieComposition lottieComposition, AnimationContext animationContext) {
		return null;
	}
}
