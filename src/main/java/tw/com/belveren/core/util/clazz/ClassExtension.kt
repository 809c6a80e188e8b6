package tw.com.belveren.core.util.clazz

import com.appGuard.sdk.DexWall

/**
 * 藉由這個方法取出此類別中 Parameterized type 的類別
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.getGenericClass(): Class<T> = DexWall.cL(this, 6570) as Class<T>
