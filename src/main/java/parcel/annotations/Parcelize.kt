/*
 * Marks a class; kept in class files but not visible through runtime reflection.
 */
package parcel.annotations

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Parcelize
