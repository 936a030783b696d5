/*
 * Marks a property; SOURCE retention keeps it out of reflection and class files.
 */
package parcel.annotations

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class ParcelIgnored
