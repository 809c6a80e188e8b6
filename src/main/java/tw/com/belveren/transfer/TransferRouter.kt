package tw.com.belveren.transfer

import com.appGuard.andJni.JniLib1701329745

import tw.com.belveren.core.transfer.TransferRouterI

/**
 * Starters come from JniLib1701329745.cL; each cast throws ClassCastException if another type is
 * returned.
 */
class TransferRouter : TransferRouterI {
    override fun newFriendListActivityStarter(): TransferRouterI.FriendListActivityStarter {
        return JniLib1701329745.cL(this, 12) as TransferRouterI.FriendListActivityStarter
    }

    override fun newTransferMoneyActivityStarter(): TransferRouterI.TransferMoneyActivityStarter {
        return JniLib1701329745.cL(this, 13) as TransferRouterI.TransferMoneyActivityStarter
    }
}
