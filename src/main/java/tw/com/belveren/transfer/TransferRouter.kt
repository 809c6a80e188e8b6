/*
 * Maps the TransferRouterI factory methods to this module's starters, so callers holding only the
 * interface can open the friend-list and transfer-money screens.
 */
package tw.com.belveren.transfer

import tw.com.belveren.core.transfer.TransferRouterI
import tw.com.belveren.transfer.transfer.TransferMoneyStarter

/**
 * Each call gives a new starter.
 */
class TransferRouter : TransferRouterI {
    override fun newFriendListActivityStarter(): TransferRouterI.FriendListActivityStarter {
        return FriendListStarter()
    }

    override fun newTransferMoneyActivityStarter(): TransferRouterI.TransferMoneyActivityStarter {
        return TransferMoneyStarter()
    }
}
