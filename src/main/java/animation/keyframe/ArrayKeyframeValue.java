/*
 * Wraps one list that is used in two ways: as a table of decoder or transcoder entries that the
 * synchronized lookups search, and as a keyframe list that the KeyframeValue methods read. Each
 * lookup scans the list in order and the first fitting entry wins. The lookups cast every entry
 * they visit, so an instance should hold only the kind of entry its callers expect.
 */
package animation.keyframe;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

import registry.DecoderEntry;

import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import transcode.TranscoderEntry;

import com.airbnb.lottie.value.Keyframe;

public final class ArrayKeyframeValue implements KeyframeValue {
	public final List entries;

	/**
	 * Every branch creates a new empty list, so the value of kind does not change the result.
	 */
	public ArrayKeyframeValue(int kind) {
		if (kind != 2) {
			if (kind != 3) {
				if (kind != 4) {
					entries = new ArrayList<>();
					return;
				}
				entries = new ArrayList<>();
				return;
			}
			entries = new ArrayList<>();
			return;
		}
		entries = new ArrayList<>();
	}

	public ArrayKeyframeValue(ArrayList entries) {
		this.entries = entries;
	}

	/**
	 * Works in two steps. If from is already a subtype of to (for example from=String, to=Object),
	 * it returns the unit transcoder. Otherwise it returns the first entry that accepts from and
	 * produces a subtype of to. If no entry fits, it throws IllegalArgumentException.
	 */
	public final synchronized ResourceTranscoder getConverterClass(Class from, Class to) {
		// Nothing to convert when the source already fits the target type.
		if (to.isAssignableFrom(from)) {
			return UnitTranscoder.get();
		}
		for (TranscoderEntry entry : (List<TranscoderEntry>) entries) {
			if (entry.fromClass.isAssignableFrom(from) && to.isAssignableFrom(entry.toClass)) {
				return entry.transcoder;
			}
		}
		throw new IllegalArgumentException("No transcoder registered to transcode from " + from + " to " + to);
	}

	/**
	 * Returns the decoder of the first entry whose dataClass is a supertype of dataClass, or null
	 * if none matches.
	 */
	public final synchronized ResourceDecoder getDecoder(Class dataClass) {
		int size = entries.size();
		for (int i = 0; i < size; i++) {
			DecoderEntry entry = (DecoderEntry) entries.get(i);
			if (entry.dataClass.isAssignableFrom(dataClass)) {
				return entry.decoder;
			}
		}
		return null;
	}

	/**
	 * Adds the target class to, not a transcoder, once for each matching entry. So two matches
	 * give [to, to], the identity case gives one element, and no match gives an empty list.
	 */
	public final synchronized ArrayList findTranscoders(Class from, Class to) {
		ArrayList list = new ArrayList<>();
		if (to.isAssignableFrom(from)) {
			list.add(to);
			return list;
		}
		for (TranscoderEntry entry : (List<TranscoderEntry>) entries) {
			if (entry.fromClass.isAssignableFrom(from) && to.isAssignableFrom(entry.toClass)) {
				list.add(to);
			}
		}
		return list;
	}

	@Override
	public final BaseKeyframeAnimation createKeyframes() {
		List keyframes = this.entries;
		// Reads element 0, so an empty list throws here. A static first keyframe selects the point
		// animation.
		if (((Keyframe) keyframes.get(0)).isStatic()) {
			return new PointKeyframeAnimation(keyframes);
		}
		return new PathKeyframeAnimation(keyframes);
	}

	@Override
	public final List getKeyframes() {
		return entries;
	}

	@Override
	public final boolean isSingleKeyframe() {
		List keyframes = this.entries;
		// True only when there is exactly one keyframe and that keyframe is static.
		return keyframes.size() == 1 && ((Keyframe) keyframes.get(0)).isStatic();
	}

}
