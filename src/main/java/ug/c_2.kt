package ug

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker

class c_2(
    private val a: ClassicTypeSystemContext,
    private val b: TypeSubstitutor
) : TypeCheckerState.SupertypesPolicy.DoCustomTransform() {
    override fun transformType(state: TypeCheckerState, type: KotlinTypeMarker): RigidTypeMarker {
        val simpleTypeDownMap = a.lowerBoundIfFlexible(type) as KotlinType
        val substitutedType = b.safeSubstitute(simpleTypeDownMap, Variance.INVARIANT)
        // Throws NullPointerException when asRigidType yields null for the substituted type.
        return a.asRigidType(substitutedType)!!
    }
}
