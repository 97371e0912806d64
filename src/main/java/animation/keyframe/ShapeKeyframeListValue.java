package animation.keyframe;

import animation.Animation;
import animation.ShapeKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

import base.KeyframeValueBase;

/**
 * Keyframe value over a list of shape keyframes, passed to the base with kind 2.
 */
public final class ShapeKeyframeListValue extends KeyframeValueBase {
	public ShapeKeyframeListValue(ArrayList list) {
		super(list, 2);
	}

	@Override
	public final Animation createKeyframes() {
		return new ShapeKeyframeAnimation((List) keyframes);
	}
}
