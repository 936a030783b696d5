/*
 * Marks a type use; BINARY retention keeps it in class files but hidden from reflection.
 */
package parcel.annotations

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class ParcelRawValue
