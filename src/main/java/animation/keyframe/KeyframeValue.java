package animation.keyframe;

import animation.Animation;

import java.util.List;

/**
 * A source of keyframes that can build an animation from them.
 */
public interface KeyframeValue {
	Animation createKeyframes();

	List getKeyframes();

	boolean isSingleKeyframe();
}
