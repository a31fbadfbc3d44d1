package ug

import tg.n1_2
import tg.z0_2
import types.KotlinType
import types.Variance
import wg.h
import wg.i_2

class c_2(
    private val a: b,
    private val b: n1_2
) : z0_2.a_2.a_3() {
    override fun a(state: z0_2, type: h): i_2 {
        val simpleTypeDownMap = a.t(type) as KotlinType
        val substitutedType = b.i(simpleTypeDownMap, Variance.INVARIANT)
        // Throws NullPointerException when a.f yields null for the substituted type.
        return a.f(substitutedType)!!
    }
}
