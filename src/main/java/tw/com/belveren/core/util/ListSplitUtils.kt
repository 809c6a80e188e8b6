/*
 * Splits a list into consecutive chunks of groupSize elements, the last possibly shorter; each
 * chunk is a subList view of the input, so later changes to the input show through.
 */
package tw.com.belveren.core.util

class ListSplitUtils {
    companion object {
        /**
         * 將一個List切割成小List
         * @param dataList 原始List
         * @param groupSize 欲切割成小List的數字
         */
        fun<T> splitList(dataList: List<T>, groupSize: Int): List<List<T>> {
            if (dataList.isEmpty()) return emptyList() // 原始List為空，直接回傳空的List

            val size = dataList.size
            // groupSize must be at least 1, because zero divides by zero. Example: size 7,
            // groupSize 3 gives 3 chunks, [0,3), [3,6) and [6,7).
            val chunkCount = (size + groupSize - 1) / groupSize // 計算切割後的List數量，無條件進位

            val newList = ArrayList<List<T>>(chunkCount)

            for (chunk in 0 until chunkCount) {
                val startIndex = chunk * groupSize // 起始位置
                val endIndex = ((chunk + 1) * groupSize).let { // 計算結束位置，如果超過原始List大小，則設定為原始List的大小
                    if (it >= size) size else it
                }

                val subList = dataList.subList(startIndex, endIndex) // 新增切割後的小List
                newList.add(subList)
            }
            return newList
        }
    }
}
