/*
 * Shows notification messages as rows in an UltimateRecyclerView list, with no footer holder. Each
 * bind builds a fresh model and presenter for that row's message. The presenter's init fills the
 * model, whose values are then copied into the row's view binding, and the presenter also handles
 * row clicks. Messages enter through insert, which re-sorts the whole list latest first, and are
 * removed through clear.
 */
package tw.com.belveren.core.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.field.NotifyMessage
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.config.dynamic.appconfig.AppConfigFactory
import tw.com.belveren.core.databinding.BelverenSdkAdapterNotificationBinding
import tw.com.belveren.core.notification.model.NotificationListPageModel
import tw.com.belveren.core.notification.model.NotificationUltimateAdapterModel
import tw.com.belveren.core.notification.presenter.NotificationUltimateAdapterPresenter
import java.util.ArrayList

class NotificationUltimateAdapter(
    var activity: BaseActivity,
    var fragmentModel: NotificationListPageModel,
    var mInterface: NotificationInterface,
    var appConfigFactory: AppConfigFactory,
) : UltimateViewAdapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for the rows. It is created as an ArrayList because insert casts it to one for
     * NotificationUtil.sort.
     */
    private val notifyMessageList: MutableList<NotifyMessage> = ArrayList<NotifyMessage>()

    override fun newFooterHolder(view: View?): RecyclerView.ViewHolder? {
        return null
    }

    override fun newHeaderHolder(view: View?): RecyclerView.ViewHolder? {
        return null
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val binding = BelverenSdkAdapterNotificationBinding.inflate(
            LayoutInflater.from(activity),
            viewGroup,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Reuses the normal row layout for a header view, but onBindHeaderViewHolder leaves it
     * unfilled and generateHeaderId returns 0 for every position.
     */
    override fun onCreateHeaderViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val binding = BelverenSdkAdapterNotificationBinding.inflate(
            LayoutInflater.from(activity),
            viewGroup,
            false
        )
        return ViewHolder(binding)

    }

    override fun getAdapterItemCount(): Int {
        return notifyMessageList.size
    }

    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder?, position: Int) {

    }

    override fun generateHeaderId(position: Int): Long {
        return 0
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds only for holders made by onCreateViewHolder or onCreateHeaderViewHolder,
        // and any other holder type throws ClassCastException.
        val viewHolder = holder as NotificationUltimateAdapter.ViewHolder
        val message = notifyMessageList[position]
        // A new model and presenter are made on every bind, so nothing carries over from a
        // recycled row's previous message. presenter.init must run before the model is read below.
        val model = NotificationUltimateAdapterModel()
        val presenter = NotificationUltimateAdapterPresenter(
            activity, mInterface, model, fragmentModel, viewHolder, message, appConfigFactory
        )
        presenter.init()
        // The row layout is a view binding, so the model's values are written to its views here.
        // INVISIBLE keeps the unread dot's space so the row does not shift once it is read.
        viewHolder.binding.run {
            tvTypeName.text = model.msgTypeDescription.get()
            tvSubject.text = model.subject.get()
            tvCreateTime.text = model.createDate.get()
            imgIsRead.visibility = if (model.isReadStatus.get() == true) View.INVISIBLE else View.VISIBLE
            // Fires on any change to isReadStatus and always hides the dot, posting the change to
            // the view's message queue.
            model.isReadStatus.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    imgIsRead.post { imgIsRead.visibility = View.INVISIBLE }
                }
            })
            lyMessage.setOnClickListener { presenter.onClickMessage() }
        }
    }

    fun clear() {
        return clearInternal(notifyMessageList)
    }

    /**
     * Adds at position, then re-sorts the whole list by createDate descending, so position matters
     * only until the sort. For example, a message dated earlier than all others that is inserted
     * at 0 ends up last. A position above the list size throws IndexOutOfBoundsException before
     * any sorting happens.
     */
    fun insert(notifyMessage: NotifyMessage,position: Int) {
        notifyMessageList.add(position,notifyMessage)
        NotificationUtil.sort(notifyMessageList as ArrayList<NotifyMessage>)
        notifyDataSetChanged()
    }

    class ViewHolder(var binding: BelverenSdkAdapterNotificationBinding) :
        UltimateRecyclerviewViewHolder<RecyclerView.ViewHolder>(binding.root)

}
