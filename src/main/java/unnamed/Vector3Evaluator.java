/*
 * Animator evaluator that blends two reveal states, center x, center y and radius, linearly by the
 * animation fraction.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.support.design.circularreveal.CircularRevealWidget.RevealInfo;
import android.support.design.widget.MathUtils;

public class Vector3Evaluator implements TypeEvaluator {

    public static final TypeEvaluator<RevealInfo>
        EVALUATOR = new Vector3Evaluator();

    /**
     * One result object is reused and returned on every call, also through the shared EVALUATOR,
     * so a caller that keeps a value must copy it before the next evaluation.
     */
    private final RevealInfo
        result = new RevealInfo(0, 0, 0);

    @Override
    public Object evaluate(float f, Object v, Object v1){
        return interpolate(f, (RevealInfo)v, (RevealInfo)v1);
    }

    /**
     * Each part is start + (end - start) * frac; with frac 0.25 and radius 0 to 400 the radius is
     * 100, and the centers blend the same way.
     */
    public RevealInfo interpolate(float frac, RevealInfo start, RevealInfo end){
        result.set(
                MathUtils.lerp(start.centerX, end.centerX, frac),
                MathUtils.lerp(start.centerY, end.centerY, frac),
                MathUtils.lerp(start.radius, end.radius, frac));
        return result;
    }
}
