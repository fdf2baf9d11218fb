package app.productedit

// ResultMapper with every id the program builds, copied unchanged; ResultMapper.kt, whose id 0 casts to
// ProductSubmitLambda (constructed nowhere), stays out.

import app.product.catalog.ResponseMapper
import io.reactivex.functions.Function

/**
 * One adapter serves as an Rx Function (its Task Continuation role is in ResultMapperUnbuiltRoles); id picks which lambda type
 * target is cast to.
 */
class ResultMapper<T, R>(val target: Any, val id: Int) : Function<T & Any, R & Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(p0: T & Any): R & Any {
        // Each id must match the class of target; a wrong pairing throws ClassCastException at
        // call time, not at construction.
        return when (id) {
            1 -> (target as ProductEditMapper).invoke(p0)
            2 -> (target as ProductEditMapper).invoke(p0)
            3 -> (target as ProductResponseLambda).invoke(p0)
            4 -> (target as ProductEditResultLambda).invoke(p0)
            5 -> (target as ProductResponseLambda).invoke(p0)
            6 -> (target as RevisionNoteLambda).invoke(p0)
            7 -> (target as ProductResponseLambda).invoke(p0)
            8 -> (target as RevisionNoteLambda).invoke(p0)
            9 -> (target as ProductEditResultLambda).invoke(p0)
            10 -> (target as ProductResponseLambda).invoke(p0)
            11 -> (target as ProductResponseLambda).invoke(p0)
            12 -> (target as ProductResponseLambda).invoke(p0)
            13 -> (target as ProductResponseLambda).invoke(p0)
            14 -> (target as ProductResponseLambda).invoke(p0)
            16 -> (target as ProductResponseLambda).invoke(p0)
            17 -> (target as ProductResponseLambda).invoke(p0)
            19 -> (target as ProductResponseLambda).invoke(p0)
            20 -> (target as ProductResponseLambda).invoke(p0)
            21 -> (target as ProductResponseLambda).invoke(p0)
            22 -> (target as ProductResponseLambda).invoke(p0)
            24 -> (target as ProductResponseLambda).invoke(p0)
            25 -> (target as ProductResponseLambda).invoke(p0)
            26 -> (target as ResponseMapper).invoke(p0)
            27 -> (target as ResponseMapper).invoke(p0)
            else -> (target as ResponseMapper).invoke(p0)
        } as (R & Any)
    }
}
