/*
 * Walks a dotted path of field names and method calls over an object using reflection, or over a
 * class named at the start of the path when the object is null, and can assign a value to a final
 * field. The public reflect overloads only prepare their inputs (argument types from runtime
 * classes, trimming, whether to assign) and all end in the six-argument reflect. That method
 * resolves one path segment, then recurses on the segment's result with the rest of the path.
 * Member lookup goes through reflectMethod or reflectField, which climb the superclass chain, and
 * lookup and access failures are rethrown as ReflectException carrying the expression.
 */
package tw.com.lanrifen.ui.stack;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class ReflectUtils {

    /**
     * 反射取得方法實例
     *
     * @param clazz          所屬類
     * @param name           方法名
     * @param parameterTypes 參數類型泛型陣列
     * @return 方法實例
     * @throws NoSuchMethodException 找不到方法時抛出
     */
    public static Method reflectMethod(Class<?> clazz, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        try {
            // getDeclaredMethod sees members of any visibility, but only those declared directly
            // on clazz, and it needs the exact parameter types.
            return clazz.getDeclaredMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            // On a miss the search retries on the superclass; only the superclass chain is walked,
            // so a method declared only on an interface is not found.
            Class<?> superClass = clazz.getSuperclass();
            // 最終還是找不到，則抛出原異常
            if (null == superClass) throw e;
            return reflectMethod(superClass, name, parameterTypes);
        }
    }

    /**
     * 反射取得屬性實例
     *
     * @param clazz 所屬類
     * @param name  屬性名
     * @return 屬性實例
     * @throws NoSuchFieldException 找不到屬性時抛出
     */
    public static Field reflectField(Class<?> clazz, String name) throws NoSuchFieldException {
        try {
            // Same climb as reflectMethod: declared fields of any visibility, one class at a time,
            // up the superclass chain.
            return clazz.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            Class<?> superClass = clazz.getSuperclass();
            // 最終還是找不到，則抛出原異常
            if (null == superClass) throw e;
            return reflectField(superClass, name);
        }
    }

    /**
     * 反射屬性路徑
     *
     * @param object 呼叫主體
     * @param expr   表達式
     * @param value  新值
     * @return 屬性或方法回傳值，如果沒有，則回傳null。
     * @throws ReflectException 反射異常
     */
    public static Object reflect(Object object, String expr, Object value) throws ReflectException {
        // A '%' in the path means value is a method argument rather than a new field value: it
        // becomes args[0], referenced as %0, and this route assigns nothing.
        if (expr.contains("%")) return reflect(object, expr, new Object[]{value});
        // Without '%', value is meant for the final field; this call resolves to the five-argument
        // overload, which passes isSetValue as true.
        return reflect(object, expr, null, null, value);
    }

    /**
     * 反射屬性路徑
     *
     * @param object 呼叫主體
     * @param expr   表達式
     * @return 屬性或方法回傳值，如果沒有，則回傳null。
     * @throws ReflectException 反射異常
     */
    public static Object reflect(Object object, String expr) throws ReflectException {
        // The null literal resolves to the Object[] overload, so this path only reads and never
        // assigns.
        return reflect(object, expr, null);
    }

    /**
     * 反射屬性路徑
     *
     * @param object 呼叫主體
     * @param expr   表達式
     * @param args   方法參數數組，可選
     * @return 屬性或方法回傳值，如果沒有，則回傳null。
     * @throws ReflectException 反射異常
     */
    public static Object reflect(Object object, String expr, Object[] args) throws ReflectException {
        // Types come from each argument's runtime class, so every element must be non-null and the
        // target must declare exactly those classes; a parameter declared as int or as a supertype
        // will not match an Integer or subclass argument.
        Class[] parameterTypes = args != null ? new Class[args.length] : null;
        if (null != args) {
            for (int i = 0; i < parameterTypes.length; i++) {
                parameterTypes[i] = args[i].getClass();
            }
        }
        // Passing a Class[] as the fourth argument selects the read-only overload.
        return reflect(object, expr, args, parameterTypes);
    }

    /**
     * 反射屬性路徑
     *
     * @param object 呼叫主體
     * @param expr   表達式
     * @param args   方法參數數組，可選
     * @param value  賦值，如果是賦值該屬性，則最後一個會應用到賦值
     * @return 屬性或方法回傳值，如果沒有，則回傳null。
     * @throws ReflectException 反射異常
     */
    public static Object reflect(Object object, String expr, Object[] args, Object value) throws ReflectException {
        // Only this overload trims the expression before parsing.
        expr = expr.trim();

        Class[] parameterTypes = args != null ? new Class[args.length] : null;
        if (null != args) {
            for (int i = 0; i < parameterTypes.length; i++) {
                parameterTypes[i] = args[i].getClass();
            }
        }

        return reflect(object, expr, args, parameterTypes, value, true);
    }

    /**
     * 反射屬性路徑
     *
     * @param object         呼叫主體
     * @param expr           表達式
     * @param args           方法參數數組，可選
     * @param parameterTypes 參數類型
     * @return 屬性或方法回傳值，如果沒有，則回傳null。
     * @throws ReflectException 反射異常
     */
    public static Object reflect(Object object, String expr, Object[] args, Class[] parameterTypes) throws ReflectException {
        return reflect(object, expr, args, parameterTypes, null, false);
    }

    /**
     * 反射屬性路徑
     *
     * @param object         呼叫主體
     * @param expr           表達式
     * @param args           方法參數數組，可選
     * @param parameterTypes 參數類型
     * @param value          賦值，如果是賦值該屬性，則最後一個會應用到賦值
     * @return 屬性或方法回傳值，如果沒有，則回傳null。
     * @throws ReflectException 反射異常
     */
    public static Object reflect(Object object, String expr, Object[] args, Class[] parameterTypes, Object value) throws ReflectException {
        return reflect(object, expr, args, parameterTypes, value, true);
    }

    /**
     * 反射屬性路徑
     *
     * @param object         呼叫主體
     * @param expr           表達式
     * @param args           方法參數數組，可選
     * @param parameterTypes 參數類型
     * @param value          賦值，如果是賦值該屬性，則最後一個會應用到賦值
     * @param isSetValue     是否賦值
     * @return 屬性或方法回傳值，如果沒有，則回傳null。
     * @throws ReflectException 反射異常
     */
    public static Object reflect(Object object, String expr, Object[] args, Class[] parameterTypes, Object value, boolean isSetValue) throws ReflectException {
        // A leading dot is dropped, so ".a.b" is read the same as "a.b".
        if (expr.startsWith(".")) {
            expr = expr.substring(1, expr.length());
        }

        int index;
        Class clazz;
        String suffixExpr;
        // With no object, the path must start with a class name, and its first segment is a static
        // member of that class.
        if (null == object) {
            int methodIndex = expr.indexOf('#');
            // Without '#', the class name ends at the first dot after the last '$', e.g.
            // "com.abc$def.ghi" gives class "com.abc$def" and member "ghi"; with no '$' the search
            // starts at the beginning, so the class name stops at the first dot.
            if (methodIndex == -1) methodIndex = expr.indexOf('.', expr.lastIndexOf("$"));
            if (methodIndex == -1)
                throw new ReflectException("處理靜態類必須用#符號分割目標類，例如：android.app.ActivityThread#currentApplication()，或者使用$表示靜態內部類，例如：com.abc$def.ghi。", expr);

            String className = expr.substring(0, methodIndex);
            try {
                clazz = Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new ReflectException("無法找到類：" + className + "。", expr, e);
            }
            // From here on, expr holds only the member path, e.g. "currentApplication()" in the
            // '#' example.
            expr = expr.substring(methodIndex + 1, expr.length());
            index = expr.indexOf('.');
            suffixExpr = expr.substring(index + 1, expr.length());
        } else {
            index = expr.indexOf('.');
            clazz = object.getClass();
            suffixExpr = expr.substring(index + 1, expr.length());
        }

        // For "a.b.c", subExpr is "a" and suffixExpr is "b.c"; with no dot, index is -1, subExpr
        // is the whole path and suffixExpr goes unused.
        String subExpr = index == -1 ? expr : expr.substring(0, index);
        // A segment counts as a call when it contains '(' and ends in ')'; anything else is a
        // field name.
        if (isMethod(subExpr)) {
            String methodName = getMethodName(subExpr);

            int lParenIndex = subExpr.indexOf('(');
            // After the increment, lParenIndex equals rParenIndex only for an empty list such as
            // "m()", which then looks up and invokes with null types and arguments.
            lParenIndex++;
            int rParenIndex = subExpr.indexOf(')');
            Class[] argsParameterTypes = null;
            Object[] argsParameters = null;
            if (lParenIndex != rParenIndex) {
                String[] argsChars = subExpr.substring(lParenIndex, rParenIndex).split(",");
                argsParameterTypes = new Class[argsChars.length];
                argsParameters = new Object[argsChars.length];

                if (null == args) {
                    throw new ReflectException("檢測到方法：" + methodName + "包含參數，但實際指定的參數為null。", expr);
                } else if (args.length < argsChars.length) {
                    throw new ReflectException("檢測到方法：" + methodName + "包含" + argsChars.length + "個參數，但實際指定的參數長度不夠：" + args.length + "。", expr);
                }
                if (null == parameterTypes) {
                    throw new ReflectException("檢測到方法：" + methodName + "包含參數，但實際指定的參數類型為null。", expr);
                } else if (parameterTypes.length < argsChars.length) {
                    throw new ReflectException("檢測到方法：" + methodName + "包含" + argsChars.length + "個參數，但實際指定的參數類型長度不夠：" + args.length + "。", expr);
                }

                // Each token must contain '%' followed by a number, which is used directly as an
                // index into args and parameterTypes; e.g. "m(%1,%0)" passes args[1] then args[0],
                // so tokens may reorder or repeat arguments.
                for (int i = 0; i < argsChars.length; i++) {
                    int seq = argsChars[i].indexOf('%');
                    // grammar is built only for the sample syntax shown in the error messages
                    // below.
                    String grammar = "(";
                    for (int j = 0; j < argsChars.length; j++) {
                        grammar = (j != 0) ? (grammar + ",%" + (j + 1)) : (grammar + "%" + (j + 1));
                    }
                    grammar += ")";

                    if (seq == -1) {
                        throw new ReflectException("參數必須用%定義，參考寫法：" + methodName + grammar + "。", expr);
                    }
                    String argIndexStr = argsChars[i].substring(seq + 1, argsChars[i].length());
                    int argIndex;
                    try {
                        argIndex = Integer.parseInt(argIndexStr);
                    } catch (NumberFormatException e) {
                        throw new ReflectException("參數解析錯誤，" + argIndexStr + "無法轉換為數位，參考寫法：" + methodName + grammar + "。", expr);
                    }

                    argsParameterTypes[i] = parameterTypes[argIndex];
                    argsParameters[i] = args[argIndex];
                }
            }

            try {
                Method method = reflectMethod(clazz, methodName, argsParameterTypes);
                // Access checks are turned off so private and protected methods, including
                // inherited ones, can be called.
                if (!method.isAccessible()) method.setAccessible(true);
                // object is null here for a static call.
                Object resultObj = method.invoke(object, argsParameters);
                // The same args, types and value travel down the rest of the path, so later
                // segments can also use %n. If the call returns null and more path follows, the
                // next step takes the static branch and reads the remainder as a class name.
                return index == -1 ? resultObj : reflect(resultObj, suffixExpr, args, parameterTypes, value, isSetValue);
            } catch (IllegalAccessException e) {
                throw new ReflectException("類：" + clazz + "參數類型為" + Arrays.toString(argsParameterTypes) + "的方法：" + methodName + "，調用異常的方法，", expr, e);
            } catch (NoSuchMethodException e) {
                throw new ReflectException("無法在類：" + clazz + "及其父類，找到方法：" + methodName + "。", expr);
            } catch (InvocationTargetException e) {
                throw new ReflectException("在類：" + clazz + "執行方法：" + methodName + "發生異常。", expr);
            }
        } else {
            Field field;
            try {
                // The field is searched on the runtime class or named class and its superclasses.
                field = reflectField(clazz, subExpr);
            } catch (NoSuchFieldException e) {
                throw new ReflectException("無法在類：" + clazz + "及其父類，找到屬性：" + subExpr, expr);
            }
            if (!field.isAccessible()) field.setAccessible(true);
            try {
                // The current value is read before any assignment, so a set returns the previous
                // value; e.g. setting a field that holds 1 to 2 returns 1.
                Object resultObj = field.get(object);
                if (index == -1) {
                    // Assignment happens only on the last segment and only when it is a field; a
                    // path that ends in a method call ignores value.
                    if (isSetValue) field.set(object, value);
                    return resultObj;
                } else {
                    return reflect(resultObj, suffixExpr, args, parameterTypes, value, isSetValue);
                }
            } catch (IllegalAccessException e) {
                throw new ReflectException("類：" + clazz + "的屬性：" + subExpr + "反射異常。", expr, e);
            }
        }
    }

    /**
     * 是否是方法
     *
     * @param subExpr 子表達式
     * @return 是否是方法
     */
    private static boolean isMethod(String subExpr) {
        // E.g. "get(%0)" is a call, while "get" is a field.
        return subExpr.contains("(") && subExpr.endsWith(")");
    }

    /**
     * 取得方法名
     *
     * @param subExpr 子表達式
     * @return 方法名
     */
    private static String getMethodName(String subExpr) {
        int lParenIndex = subExpr.indexOf('(');
        return subExpr.substring(0, lParenIndex);
    }

    /**
     * Checked exception for reflect failures; the constructors that take expr append the failing
     * expression after a location label.
     */
    public static class ReflectException extends Exception {

        private static final long serialVersionUID = -2504804697196582566L;

        public ReflectException() {
        }

        public ReflectException(String message, String expr) {
            super(message + "錯誤位置：" + expr);
        }

        public ReflectException(String message) {
            super(message);
        }

        public ReflectException(Throwable cause) {
            super(cause);
        }

        public ReflectException(String message, String expr, Throwable cause) {
            super(message + "錯誤位置：" + expr, cause);
        }

        public ReflectException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
