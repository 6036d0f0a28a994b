// Stand-in for Expo's records (expo.modules.kotlin.records): a JS object becomes a Record through
// its @Field properties.
package expo.modules.kotlin.records

interface Record

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Field

/** The JS [value] as [type]: a map fills a new Record's @Field properties by name. */
@Suppress("UNCHECKED_CAST")
fun <T> fromJs(value: Any?, type: Class<T>): T {
  if (value !is Map<*, *> || !Record::class.java.isAssignableFrom(type)) return value as T
  return type.getDeclaredConstructor().newInstance().also { record ->
    type.declaredFields.filter { it.isAnnotationPresent(Field::class.java) && value.containsKey(it.name) }.forEach {
      it.isAccessible = true
      it.set(record, value[it.name])
    }
  }
}
