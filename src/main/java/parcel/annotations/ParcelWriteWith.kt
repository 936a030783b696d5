/*
 * Marks a type use with a Parceler class; it exists only in source.
 */
package parcel.annotations

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class ParcelWriteWith<P : Parceler<*>>
