package tw.com.belveren.core.util.clazz

import java.lang.reflect.ParameterizedType

/**
 * 藉由這個方法取出此類別中 Parameterized type 的類別
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.getGenericClass(): Class<T> =
    (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>
