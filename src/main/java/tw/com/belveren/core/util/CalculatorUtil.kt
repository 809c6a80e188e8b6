/*
 * Computes what percentage useQuota is of maxQuota, either as a BigDecimal with two decimals or as
 * a truncated Long.
 */
package tw.com.belveren.core.util


import java.math.BigDecimal
import java.math.RoundingMode

class CalculatorUtil {

    companion object {
        /* 百分比計算方法，回傳使用比例無條件捨去至小數四位後的百分比 */
        fun percentageCalculator(useQuota: Long, maxQuota: Long): BigDecimal {
            if (maxQuota == 0L) return BigDecimal.ZERO
            // The division runs at scale 4 with DOWN before the multiplication by 100. So 1 of 3
            // gives 0.3333 × 100 = 33.3300, and a maxQuota of zero returns 0 instead of dividing.
            val percentageBigDecimal = BigDecimal(useQuota.toString())
                .divide(BigDecimal(maxQuota.toString()), 4, RoundingMode.DOWN).multiply(BigDecimal("100"))
            return percentageBigDecimal
        }

        /**
         * toLong drops the fraction, so 33.33 becomes 33.
         */
        fun percentageCalculatorByLong(useQuota: Long, maxQuota: Long): Long = percentageCalculator(useQuota, maxQuota).toLong()
    }
}
