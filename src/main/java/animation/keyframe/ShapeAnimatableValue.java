/*
 * Holds nine keyframe values that are fixed at construction and exposed as public final fields. It
 * implements ContentModel, but toContent returns null, so this model yields no drawable content.
 * The fields typed as KeyframeValue accept any implementation, such as ArrayKeyframeValue or
 * SplitDimensionKeyframeValue.
 */
package animation.keyframe;

import com.airbnb.lottie.animation.content.Content;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.model.content.ContentModel;

public final class ShapeAnimatableValue implements ContentModel {
	/**
	 * The only field typed as ArrayKeyframeValue, so it also exposes that class's registry
	 * lookups.
	 */
	public final ArrayKeyframeValue shapeValue;

	public final KeyframeValue keyframeValue;

	public final KeyframeValue interpolator;

	public final ShapeKeyframeListValue startValue;

	public final KeyframeValue endValue;

	public final ShapeKeyframeListValue pathValue;

	public final ShapeKeyframeListValue rotationValue;

	public final ShapeKeyframeListValue scaleValue;

	public final ShapeKeyframeListValue opacityValue;

	/**
	 * Argument order matches field order. The three KeyframeValue parameters sit second, third
	 * and fifth, so swapping them still compiles.
	 */
	public ShapeAnimatableValue(ArrayKeyframeValue shapeValue,
			KeyframeValue keyframeValue,
			KeyframeValue interpolator,
			ShapeKeyframeListValue startValue,
			KeyframeValue endValue,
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

	/**
	 * Returns null whatever drawable and layer are passed, so callers get no Content from this
	 * model.
	 */
	@Override
	public final Content toContent(LottieDrawable lottieDrawable, BaseLayer animationContext) {
		return null;
	}
}
