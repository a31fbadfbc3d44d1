/*
 * A supertypes policy for the Kotlin type checker. Each supertype it meets is reduced to its lower
 * bound if flexible, substituted through the held substitutor in invariant position, and returned
 * as a rigid type.
 */
package ug

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker

class SubstitutingSupertypePolicy(
    private val typeSystem: ClassicTypeSystemContext,
    private val substitutor: TypeSubstitutor
) : TypeCheckerState.SupertypesPolicy.DoCustomTransform() {
    override fun transformType(state: TypeCheckerState, type: KotlinTypeMarker): RigidTypeMarker {
        // A flexible type, such as a platform type, has a lower and an upper bound; taking the
        // lower one gives a single type to substitute.
        val lowerBound = typeSystem.lowerBoundIfFlexible(type) as KotlinType
        val substitutedType = substitutor.safeSubstitute(lowerBound, Variance.INVARIANT)
        // Throws NullPointerException when asRigidType yields null for the substituted type.
        return typeSystem.asRigidType(substitutedType)!!
    }
}
