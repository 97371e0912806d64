/*
 * Holds the keyframe animations of one layer transform (anchor, position, scale, rotation, skew,
 * skew angle and three opacities) and turns their current values into an android Matrix. The
 * constructor builds each animation from a field of a ShapeAnimatableValue and leaves it null when
 * that field is null. setValueCallback can later create a missing animation or point an existing
 * one at a callback. addToContainer registers the animations with a BaseLayer, and addListener
 * subscribes one listener to each of them. getMatrix and getScaledMatrix both reset and return the
 * same matrix field, so a result kept across calls is overwritten.
 */
package app.animation;

import android.graphics.Matrix;
import android.graphics.PointF;

import animation.keyframe.ShapeAnimatableValue;
import animation.keyframe.ShapeKeyframeListValue;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.LottieProperty;
import animation.keyframe.KeyframeValue;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;

import java.util.Collections;

public final class AnimatedTransform {
    public BaseKeyframeAnimation anchorPoint;
    public BaseKeyframeAnimation position;
    public BaseKeyframeAnimation scale;
    public BaseKeyframeAnimation rotation;
    public BaseKeyframeAnimation opacity;
    public BaseKeyframeAnimation startOpacity;
    public BaseKeyframeAnimation endOpacity;
    /**
     * Shared output of both getters; each call resets it first, so a caller that needs the value
     * after the next call has to copy it.
     */
    public final Matrix matrix = new Matrix();

    public FloatKeyframeAnimation skewAngle;
    public FloatKeyframeAnimation skew;
    /**
     * Scratch matrices for the skew step of getMatrix; each call rebuilds them from matrixValues,
     * and they hold nothing meaningful between calls.
     */
    public final Matrix skewPreMatrix;
    public final Matrix skewMatrix;
    public final Matrix skewPostMatrix;
    /**
     * Row-major 3x3 buffer in Matrix.setValues order: index 0 is scale x, 1 skew x, 3 skew y, 4
     * scale y and 8 the last perspective entry.
     */
    public final float[] matrixValues;

    /**
     * Source fields do not line up with the target names: rotation comes from startValue, skew
     * from scaleValue, skewAngle from opacityValue, opacity from endValue, startOpacity from
     * pathValue and endOpacity from rotationValue. Keep this mapping intact when changing either
     * side.
     */
    public AnimatedTransform(ShapeAnimatableValue transform) {
        this.anchorPoint = transform.shapeValue == null ? null : transform.shapeValue.createKeyframes();
        this.position = transform.keyframeValue == null ? null : transform.keyframeValue.createKeyframes();
        KeyframeValue temp = transform.interpolator;
        this.scale = temp == null ? null : temp.createKeyframes();
        this.rotation = transform.startValue == null ? null : transform.startValue.createKeyframes();
        if (transform.scaleValue != null) {
            // The cast assumes scaleValue yields a FloatKeyframeAnimation; any other type throws
            // ClassCastException.
            this.skew = (FloatKeyframeAnimation) transform.scaleValue.createKeyframes();
        } else {
            this.skew = null;
        }
        // The three skew matrices and the 9-float scratch array are always created, since skew may
        // also be set later by setValueCallback. The skew branch of getMatrix depends on them.
        if (this.skew != null) {
            this.skewPreMatrix = new Matrix();
            this.skewMatrix = new Matrix();
            this.skewPostMatrix = new Matrix();
            this.matrixValues = new float[9];
        } else {
            this.skewPreMatrix = new Matrix();
            this.skewMatrix = new Matrix();
            this.skewPostMatrix = new Matrix();
            this.matrixValues = new float[9];
        }
        this.skewAngle = transform.opacityValue == null ? null : (FloatKeyframeAnimation) transform.opacityValue.createKeyframes();
        // Unlike the other fields, opacity has no else branch; when endValue is null it keeps its
        // default null.
        if (transform.endValue != null) {
            this.opacity = transform.endValue.createKeyframes();
        }
        ShapeKeyframeListValue animation = transform.pathValue;
        if (animation != null) {
            this.startOpacity = animation.createKeyframes();
        } else {
            this.startOpacity = null;
        }

        ShapeKeyframeListValue animation1 = transform.rotationValue;
        if (animation1 != null) {
            this.endOpacity = animation1.createKeyframes();
        } else {
            this.endOpacity = null;
        }
    }

    /**
     * Registers all nine animations, the three opacity ones first, without a null check, so any
     * null field is passed to addAnimation as it is.
     */
    public final void addToContainer(BaseLayer layer) {
        layer.addAnimation(this.opacity);
        layer.addAnimation(this.startOpacity);
        layer.addAnimation(this.endOpacity);

        layer.addAnimation(this.anchorPoint);
        layer.addAnimation(this.position);
        layer.addAnimation(this.scale);
        layer.addAnimation(this.rotation);
        layer.addAnimation(this.skew);
        layer.addAnimation(this.skewAngle);
    }

    /**
     * Only animations that exist at call time are subscribed; one that setValueCallback creates
     * afterwards gets no listener unless addListener runs again.
     */
    public final void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        BaseKeyframeAnimation keyframeAnimation = this.opacity;
        if (keyframeAnimation != null) {
            keyframeAnimation.addUpdateListener(listener);
        }

        BaseKeyframeAnimation keyframeAnimation1 = this.startOpacity;
        if (keyframeAnimation1 != null) {
            keyframeAnimation1.addUpdateListener(listener);
        }

        BaseKeyframeAnimation keyframeAnimation2 = this.endOpacity;
        if (keyframeAnimation2 != null) {
            keyframeAnimation2.addUpdateListener(listener);
        }

        BaseKeyframeAnimation keyframeAnimation3 = this.anchorPoint;
        if (keyframeAnimation3 != null) {
            keyframeAnimation3.addUpdateListener(listener);
        }

        BaseKeyframeAnimation keyframeAnimation4 = this.position;
        if (keyframeAnimation4 != null) {
            keyframeAnimation4.addUpdateListener(listener);
        }

        BaseKeyframeAnimation keyframeAnimation5 = this.scale;
        if (keyframeAnimation5 != null) {
            keyframeAnimation5.addUpdateListener(listener);
        }

        BaseKeyframeAnimation keyframeAnimation6 = this.rotation;
        if (keyframeAnimation6 != null) {
            keyframeAnimation6.addUpdateListener(listener);
        }

        BaseKeyframeAnimation keyframeAnimation8 = this.skew;
        if (keyframeAnimation8 != null) {
            keyframeAnimation8.addUpdateListener(listener);
        }

        BaseKeyframeAnimation keyframeAnimation9 = this.skewAngle;
        if (keyframeAnimation9 != null) {
            keyframeAnimation9.addUpdateListener(listener);
        }
    }

    /**
     * Compares property by reference against the LottieProperty constants and returns true when it
     * handled it, false otherwise. A missing animation is created as a
     * ValueCallbackKeyframeAnimation seeded with a neutral value: the origin point, a default
     * ScaleXY, rotation 0 or opacity 100. An existing animation just receives the callback.
     * Animations created here are not registered with a layer or a listener by this method.
     */
    public final boolean setValueCallback(LottieValueCallback callback, Object property) {
        if (property == LottieProperty.TRANSFORM_ANCHOR_POINT)  {
            if (this.anchorPoint == null) {
                this.anchorPoint = new ValueCallbackKeyframeAnimation(callback, new PointF());
            } else {
                this.anchorPoint.setValueCallback(callback);
            }
        } else if (property == LottieProperty.TRANSFORM_POSITION)  {
            if (this.position == null) {
                this.position = new ValueCallbackKeyframeAnimation(callback, new PointF());
            } else {
                this.position.setValueCallback(callback);
            }
        } else {
            // The X and Y parts apply only when position splits its dimensions. Otherwise these
            // properties fall through every later test and the method returns false. For example,
            // TRANSFORM_POSITION_X on a plain point animation returns false and changes nothing.
            if (property == LottieProperty.TRANSFORM_POSITION_X && (this.position instanceof SplitDimensionPathKeyframeAnimation)) {
                SplitDimensionPathKeyframeAnimation pathValue = (SplitDimensionPathKeyframeAnimation) this.position;
                // Detaches the previous callback before linking the new one; a null callback
                // clears the link.
                pathValue.setXValueCallback(callback);
                return true;
            }
            if (property == LottieProperty.TRANSFORM_POSITION_Y && (this.position instanceof SplitDimensionPathKeyframeAnimation)) {
                SplitDimensionPathKeyframeAnimation pathValue = (SplitDimensionPathKeyframeAnimation) this.position;
                pathValue.setYValueCallback(callback);
                return true;
            }
            if (property == LottieProperty.TRANSFORM_SCALE) {
                if (this.scale == null) {
                    this.scale = new ValueCallbackKeyframeAnimation(callback, new ScaleXY());
                } else {
                    this.scale.setValueCallback(callback);
                }
            } else if (property == LottieProperty.TRANSFORM_ROTATION) {
                if (this.rotation == null) {
                    this.rotation = new ValueCallbackKeyframeAnimation(callback, 0f);
                } else {
                    this.rotation.setValueCallback(callback);
                }
            } else if (property == LottieProperty.TRANSFORM_OPACITY)  {
                if (this.opacity == null) {
                    this.opacity = new ValueCallbackKeyframeAnimation(callback, 100);
                } else {
                    this.opacity.setValueCallback(callback);
                }
            } else if (property == LottieProperty.TRANSFORM_START_OPACITY) {
                if (this.startOpacity == null) {
                    this.startOpacity = new ValueCallbackKeyframeAnimation(callback, 100f);
                } else {
                    this.startOpacity.setValueCallback(callback);
                }
            } else if (property == LottieProperty.TRANSFORM_END_OPACITY)  {
                if (this.endOpacity == null) {
                    this.endOpacity = new ValueCallbackKeyframeAnimation(callback, 100f);
                } else {
                    this.endOpacity.setValueCallback(callback);
                }
            } else if (property == LottieProperty.TRANSFORM_SKEW)  {
                // Skew and skew angle stay FloatKeyframeAnimation, built on one keyframe at 0,
                // because getMatrix reads them with getFloatValue; new and existing ones then both
                // get the callback.
                if (this.skew == null) {
                    this.skew = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(0f)));
                }
                this.skew.setValueCallback(callback);
            } else if (property == LottieProperty.TRANSFORM_SKEW_ANGLE)  {
                if (this.skewAngle == null) {
                    this.skewAngle = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(0f)));
                }
                this.skewAngle.setValueCallback(callback);
            } else {
                return false;
            }
        }
        return true;
    }



    /**
     * Builds the matrix by pre-concatenating, in order, the position translation, rotation, skew,
     * scale and negative anchor translation. Each pre-step acts on points before the earlier ones,
     * so a point is first moved by minus the anchor, then scaled, skewed, rotated and finally
     * moved by position. Example: with anchor (10,10), scale 2 and position (100,0), the point
     * (10,10) becomes (0,0), stays (0,0) after scaling, and ends at (100,0).
     */
    public final Matrix getMatrix() {
        matrix.reset();
        if (this.position != null) {
            PointF point = (PointF) this.position.getValue();
            // Null values and zero offsets skip the translate; neither would change the result.
            if (point != null && (point.x != 0.0F || point.y != 0.0F))
                this.matrix.preTranslate(point.x, point.y);
        }
        if (this.rotation != null) {
            float rotationValue;
            if (this.rotation instanceof ValueCallbackKeyframeAnimation) {
                // A ValueCallbackKeyframeAnimation holds a Float. Any other rotation type must be a
                // FloatKeyframeAnimation, or the cast throws.
                rotationValue = ((Float)((ValueCallbackKeyframeAnimation)this.rotation).getValue()).floatValue();
            } else {
                FloatKeyframeAnimation arrayValue = (FloatKeyframeAnimation)this.rotation;
                rotationValue = arrayValue.getFloatValue();
            }
            if (rotationValue != 0.0F)
                this.matrix.preRotate(rotationValue);
        }
        if (this.skew != null) {
            // The skew direction is the angle 90 minus skewAngle, in degrees. Without a skewAngle
            // the defaults cos 0 and sin 1 match that angle for a skewAngle of 0, that is 90
            // degrees.
            float angleCos = (this.skewAngle == null) ? 0.0F : (float) Math.cos(Math.toRadians((-this.skewAngle.getFloatValue() + 90.0F)));
            float angleSin = (this.skewAngle == null) ? 1.0F : (float) Math.sin(Math.toRadians((-this.skewAngle.getFloatValue() + 90.0F)));
            // The shear factor is the tangent of skew in degrees; for example, a skew of 45 gives
            // 1.
            float tan = (float) Math.tan(Math.toRadians(this.skew.getFloatValue()));
            // The buffer is cleared before each fill because each matrix sets only some of the
            // nine slots, and values left from the previous one would carry over.
            for (int i = 0; i < 9; i++)
                this.matrixValues[i] = 0.0F;
            // skewPreMatrix gets [[c, s], [-s, c]], a rotation by minus the skew direction angle.
            this.matrixValues[0] = angleCos;
            this.matrixValues[1] = angleSin;
            this.matrixValues[3] = -angleSin;
            this.matrixValues[4] = angleCos;
            this.matrixValues[8] = 1.0F;
            this.skewPreMatrix.setValues(this.matrixValues);
            for (int j = 0; j < 9; j++)
                this.matrixValues[j] = 0.0F;
            // skewMatrix gets [[1, 0], [tan, 1]], so y' = y + tan * x: a shear along y that grows
            // with x.
            this.matrixValues[0] = 1.0F;
            this.matrixValues[3] = tan;
            this.matrixValues[4] = 1.0F;
            this.matrixValues[8] = 1.0F;
            this.skewMatrix.setValues(this.matrixValues);
            for (int k = 0; k < 9; k++)
                this.matrixValues[k] = 0.0F;
            // skewPostMatrix is the opposite rotation [[c, -s], [s, c]], which turns points back
            // after the shear.
            this.matrixValues[0] = angleCos;
            this.matrixValues[1] = -angleSin;
            this.matrixValues[3] = angleSin;
            this.matrixValues[4] = angleCos;
            this.matrixValues[8] = 1.0F;
            this.skewPostMatrix.setValues(this.matrixValues);
            // These preConcat calls form post * skew * pre, so points are rotated into the skew
            // direction, sheared and rotated back; another order would shear along a different
            // axis.
            this.skewMatrix.preConcat(this.skewPreMatrix);
            this.skewPostMatrix.preConcat(this.skewMatrix);
            this.matrix.preConcat(this.skewPostMatrix);
        }
        if (this.scale != null) {
            ScaleXY scaleValue = (ScaleXY) this.scale.getValue();
            // A scale of exactly 1 on both axes skips preScale.
            if (scaleValue.getScaleX() != 1.0F || scaleValue.getScaleY() != 1.0F)
                this.matrix.preScale(scaleValue.getScaleX(), scaleValue.getScaleY());
        }
        if (this.anchorPoint != null) {
            PointF point = (PointF) this.anchorPoint.getValue();
            // The anchor is subtracted so that scale, skew and rotation act around it rather than
            // around the origin.
            if (point != null && (point.x != 0.0F || point.y != 0.0F))
                this.matrix.preTranslate(-point.x, -point.y);
        }
        return this.matrix;
    }

    /**
     * Blends the identity with part of the transform by the factor scale. Position is multiplied
     * by it, each scale axis is raised to its power, and rotation is multiplied by it, pivoting at
     * the anchor. Skew is ignored, and the anchor is not subtracted. Example: factor 0.5 with
     * position (100,0), scale 4 and rotation 90 gives translate (50,0), scale 2 and rotate 45.
     * Factor 0 gives the identity, since pow(x, 0) is 1.
     */
    public final Matrix getScaledMatrix(float scale) {
        PointF position = (this.position == null) ? null : (PointF)this.position.getValue();
        ScaleXY scaleValue = (this.scale == null) ? null : (ScaleXY) this.scale.getValue();
        this.matrix.reset();
        if (position != null)
            this.matrix.preTranslate(position.x * scale, position.y * scale);
        if (scaleValue != null) {
            double scalePow = Math.pow(scaleValue.getScaleX(), scale);
            double yScalePow = Math.pow(scaleValue.getScaleY(), scale);
            this.matrix.preScale((float)scalePow, (float)yScalePow);
        }
        if (this.rotation != null) {
            // Reads rotation as a Float from getValue, whereas getMatrix also goes through
            // getFloatValue for a FloatKeyframeAnimation.
            float rotationValue = ((Float)this.rotation.getValue()).floatValue();
            PointF anchorPoint = (this.anchorPoint == null) ? null : (PointF)this.anchorPoint.getValue();
            this.matrix.preRotate(rotationValue * scale, (anchorPoint == null) ? 0.0F : anchorPoint.x, (anchorPoint == null) ? 0.0F : anchorPoint.y);
        }
        return this.matrix;
    }
}
