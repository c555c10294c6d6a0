package unnamed;

import android.animation.TypeEvaluator;

/**
 * Every call returns the same shared result object, so callers must copy the value before the next
 * evaluate call.
 */
public class Vector3Evaluator implements TypeEvaluator {

    public static final TypeEvaluator<bo>
        EVALUATOR = new Vector3Evaluator();

    private final bo
        result = new bo();

    @Override
    public Object evaluate(float f, Object v, Object v1){
        return interpolate(f, (bo)v, (bo)v1);
    }

    public bo interpolate(float frac, bo start, bo end){
        // Each of the three components is combined from start and end using frac.
        result.a(
                gn.a(start.a, end.a, frac),
                gn.a(start.b, end.b, frac),
                gn.a(start.c, end.c, frac));
        return result;
    }
}
