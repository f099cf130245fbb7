/*
 * Each row's view type is its layout resource. It is chosen from the item's class and, for a
 * Message, from its sender and attachment, and the same number picks the holder. Option and order
 * rows host nested lists, and picks in them are reported with the outer row's position. All voice
 * rows share one MediaPlayer. playingUrl marks which row shows the stop button, and every start or
 * stop rebinds the whole list. The adapter is also its own sticky-header source, with Dategroup
 * rows as the headers.
 */
package com.alrovik.data.adapter

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.common.StickHeaderItemDecoration
import com.alrovik.data.model.ChatMainQuestion
import com.alrovik.data.model.ChatMiniOrderSnippet
import com.alrovik.data.model.Dategroup
import com.alrovik.data.model.Message
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.utils.toNonNullString
import com.bumptech.glide.Glide
import java.util.Locale

/**
 * A chat: date headers (kept on top by [StickHeaderItemDecoration]), text, image and voice
 * messages of the customer (admin 0) and of the other side (with its picture, [image_path]),
 * question options and the customer's orders to choose from. Picking an option (ChatSubQuestion)
 * or an order (ChatOrder) reports the row's position and the choice.
 */
class ChatAdapter(
    private val feed: ArrayList<Any>,
    private val itemClickListener: RecyclerViewItemClickListener?,
    private var image_path: String? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickHeaderItemDecoration.StickyHeaderInterface {

    /**
     * The single player for voice messages. It is null when nothing is playing or preparing.
     */
    private var player: MediaPlayer? = null
    /**
     * Address of the voice message that is playing. Rows whose attachment equals it show the stop
     * button.
     */
    private var playingUrl: String? = null

    /**
     * The sender picture appears on every incoming row, so all rows are rebound.
     */
    fun setImage_path(image_path: String?) {
        this.image_path = image_path
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return when (val data = feed[position]) {
            is Dategroup -> R.layout.item_chat_date_group
            is ChatMainQuestion -> R.layout.item_chat_response_options
            is ChatMiniOrderSnippet -> R.layout.item_chat_orders_snippet
            is Message -> {
                val owner = data.admin == 0
                when {
                    // Audio is checked before images, so an attachment with an audio extension
                    // never gets the image layout. A non-empty attachment of any other kind is
                    // shown as an image.
                    isAudio(data) -> if (owner) R.layout.item_chat_audio_message_owner else R.layout.item_chat_audio_message_nonowner
                    attachment(data) != "" -> if (owner) R.layout.item_chat_image_message_owner else R.layout.item_chat_image_message_nonowner
                    else -> if (owner) R.layout.item_chat_message_owner else R.layout.item_chat_message_nonowner
                }
            }
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) return EmptyViewHolder(View(parent.context))
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_chat_date_group -> DateViewHolder(view)
            // Options and orders share one holder type, which differs only in which nested list id
            // it looks up.
            R.layout.item_chat_response_options -> OptionsViewHolder(view, R.id.rvQuestions)
            R.layout.item_chat_orders_snippet -> OptionsViewHolder(view, R.id.rvOrders)
            else -> MessageViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val data = feed[position]) {
            is Dategroup -> (holder as DateViewHolder).tvChatGroupDate.text = data.date
            is ChatMainQuestion -> {
                holder as OptionsViewHolder
                holder.tvMessage.text = data.question
                // The question text is shown only when forOrder is set, and hidden otherwise.
                holder.tvMessage.visibility = if (data.forOrder) View.VISIBLE else View.GONE
                // A null sub_question list becomes an empty nested list.
                holder.recyclerView.adapter = ChatDefaultQuestionsAdapter(ArrayList<Any>(data.sub_question.orEmpty()), forward(position))
            }
            is ChatMiniOrderSnippet -> {
                holder as OptionsViewHolder
                holder.tvMessage.text = data.text
                holder.tvMessage.visibility = View.VISIBLE
                holder.recyclerView.adapter = ChatOrdersAdapter(data.orders, forward(position))
            }
            is Message -> bindMessage(holder as MessageViewHolder, data)
        }
    }

    /** A choice in a nested list is reported with the position of its row in the chat. */
    private fun forward(position: Int) = object : RecyclerViewItemClickListener {
        // The position inside the nested list is dropped, and the chat row's position is sent
        // instead.
        override fun onItemClick(p: Int, data: Any?) {
            itemClickListener?.onItemClick(position, data)
        }
    }

    private fun bindMessage(holder: MessageViewHolder, message: Message) {
        // Converted from UTC to the device zone: "2024-05-01T14:05:00Z" on a device set to UTC
        // shows 02:05 PM.
        holder.tvMessageTime.text = CommonFunctions.formatTimestampZulu(message.created, "hh:mm a")
        holder.tvMessage?.text = message.message
        holder.ivSenderImage?.let {
            Glide.with(it)
                .load(image_path.toNonNullString().ifEmpty { null })
                .placeholder(R.drawable.restaurant_logo_placeholder)
                .error(R.drawable.restaurant_logo_placeholder)
                .into(it)
        }
        holder.ivImage?.let {
            Glide.with(it).load(attachment(message)).placeholder(R.drawable.menu_item_placeholder).into(it)
        }
        // Rows without a play button are text or image messages, so binding ends here for them.
        val ivPlay = holder.ivPlay ?: return
        // Audio layouts are expected to have both a play and a stop button.
        val ivStop = holder.ivStop!!
        val url = attachment(message)
        val playing = url == playingUrl
        ivPlay.visibility = if (playing) View.GONE else View.VISIBLE
        ivStop.visibility = if (playing) View.VISIBLE else View.GONE
        ivPlay.setOnClickListener { play(url) }
        ivStop.setOnClickListener { stop() }
    }

    private fun play(url: String) {
        // Releasing any current player first keeps at most one message playing.
        stop()
        try {
            player = MediaPlayer().apply {
                setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                setDataSource(url)
                // Playback starts only once the asynchronous prepare finishes, so the main thread
                // is not blocked while loading.
                setOnPreparedListener { it.start() }
                setOnCompletionListener { stop() }
                prepareAsync()
            }
            // Set only after the data source was accepted. A throw skips this line, and the row
            // keeps its play button.
            playingUrl = url
        } catch (e: Exception) {
            e.printStackTrace()
            stop()
        }
        // Rebinds every row so the play and stop buttons swap to match playingUrl.
        notifyDataSetChanged()
    }

    private fun stop() {
        player?.release()
        player = null
        // The list is redrawn only if something was actually marked as playing.
        if (playingUrl != null) {
            playingUrl = null
            notifyDataSetChanged()
        }
    }

    /** The attached file's address; "" for a text message. */
    private fun attachment(message: Message): String = message.image_url.toNonNullString()

    private fun isAudio(message: Message): Boolean {
        // The query is dropped and the case lowered before matching, so voice.MP3?t=1 becomes
        // voice.mp3 and counts as audio.
        val url = attachment(message).substringBefore('?').lowercase(Locale.ROOT)
        return AUDIO_EXTENSIONS.any { url.endsWith(it) }
    }

    override fun getItemCount(): Int = feed.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Leaving the chat takes its list off the window, which stops and releases the player.
        recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {}
            // Detaching the list from its window stops playback and frees the player.
            override fun onViewDetachedFromWindow(view: View) = stop()
        })
    }

    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var position = itemPosition
        // Walks back from the item to the nearest date row. Item 5 with a Dategroup at 2 gives 2,
        // and no earlier Dategroup gives NO_POSITION.
        while (position >= 0 && position < feed.size) {
            if (isHeader(position)) return position
            position--
        }
        return RecyclerView.NO_POSITION
    }

    override fun getHeaderLayout(headerPosition: Int): Int = R.layout.item_chat_date_group

    override fun bindHeaderData(header: View, headerPosition: Int) {
        // The cast holds because getHeaderPositionForItem only returns Dategroup positions.
        header.findViewById<TextView>(R.id.tvChatGroupDate).text = (feed[headerPosition] as Dategroup).date
    }

    /**
     * The bounds check lets out-of-range positions, such as NO_POSITION, answer false.
     */
    override fun isHeader(itemPosition: Int): Boolean = itemPosition in feed.indices && feed[itemPosition] is Dategroup

    companion object {
        private val AUDIO_EXTENSIONS = listOf(".m4a", ".mp3", ".aac", ".3gp", ".ogg", ".wav")
    }

    protected class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    protected class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvChatGroupDate: TextView = itemView.findViewById(R.id.tvChatGroupDate)
    }

    /**
     * Each nested list gets its layout manager once, when the holder is created, rather than on
     * every bind.
     */
    protected class OptionsViewHolder(itemView: View, listId: Int) : RecyclerView.ViewHolder(itemView) {
        val tvMessage: TextView = itemView.findViewById(R.id.tvMessage)
        val recyclerView: RecyclerView = itemView.findViewById(listId)

        init {
            recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            // Nested scrolling is off so the inner list does not fight the chat's own scrolling.
            recyclerView.isNestedScrollingEnabled = false
        }
    }

    /** One holder for the six message layouts; the views a layout lacks stay null. */
    protected class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Every one of the six message layouts must have a time view, because this lookup is not
         * nullable.
         */
        val tvMessageTime: TextView = itemView.findViewById(R.id.tvMessageTime)
        val tvMessage: TextView? = itemView.findViewById(R.id.tvMessage)
        val ivSenderImage: ImageView? = itemView.findViewById(R.id.ivSenderImage)
        val ivImage: ImageView? = itemView.findViewById(R.id.ivImage)
        val ivPlay: ImageView? = itemView.findViewById(R.id.ivPlay)
        val ivStop: ImageView? = itemView.findViewById(R.id.ivStop)
    }
}
