/*
 * Repeatable class or property annotation pairing a type T with a Parceler that accepts T.
 */
package parcel.annotations

@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
@Repeatable
annotation class ParcelTypeParceler<T, P : Parceler<in T>>
