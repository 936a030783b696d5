package parcel.annotations

/**
 * Writes and reads a value of type T; named by ParcelTypeParceler and ParcelWriteWith.
 */
interface Parceler<T>
