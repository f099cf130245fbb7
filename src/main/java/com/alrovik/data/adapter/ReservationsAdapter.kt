/*
 * Displays each booking with its id, its date converted from stored year-month-day text to day,
 * short month and year, the time text as stored, the guest count and the capitalised status. The
 * row and its Cancel link report through two separate callbacks, each given the position and the
 * reservation. Each row decides from its own status whether to offer Cancel.
 */
package com.alrovik.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.model.Reservation
import com.alrovik.utils.toNonNullString

/** Table reservations; a pending or approved booking can be cancelled from its row. */
class ReservationsAdapter(
    private val reservations: ArrayList<Reservation>,
    private val onItemClick: (Int, Any?) -> Unit,
    private val onCancel: (Int, Any?) -> Unit
) : RecyclerView.Adapter<ReservationsAdapter.ReservationViewHolder>() {

    class ReservationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvReservationId: TextView = itemView.findViewById(R.id.tvReservationId)
        val tvReservationDate: TextView = itemView.findViewById(R.id.tvReservationDate)
        val tvReservationTime: TextView = itemView.findViewById(R.id.tvReservationTime)
        val tvReservationGuest: TextView = itemView.findViewById(R.id.tvReservationGuest)
        val tvReservationStatus: TextView = itemView.findViewById(R.id.tvReservationStatus)
        val tvCancel: TextView = itemView.findViewById(R.id.tvCancel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReservationViewHolder {
        return ReservationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.reservation_item, parent, false))
    }

    override fun onBindViewHolder(holder: ReservationViewHolder, position: Int) {
        val reservation = reservations[position]
        holder.tvReservationId.text = "Booking #${reservation.booking_id.toNonNullString()}"
        // The first pattern must match how booking_date is stored, and the second is the form the
        // row shows.
        holder.tvReservationDate.text = CommonFunctions.formatDate(reservation.booking_date, "yyyy-MM-dd", "dd MMM yyyy")
        holder.tvReservationTime.text = reservation.booking_time
        holder.tvReservationGuest.text = "Guests: ${reservation.guest_count.toNonNullString()}"
        holder.tvReservationStatus.text = reservation.status.toNonNullString().replaceFirstChar { it.uppercase() }
        // Case is ignored, so "Pending" and "APPROVED" both show Cancel, while any other status
        // hides it.
        val cancellable = reservation.status.equals("pending", ignoreCase = true) ||
                reservation.status.equals("approved", ignoreCase = true)
        holder.tvCancel.visibility = if (cancellable) View.VISIBLE else View.GONE
        // The position is read from the holder at tap time, so it follows rows that moved after
        // binding. It is RecyclerView.NO_POSITION while the row is being removed.
        holder.tvCancel.setOnClickListener { onCancel(holder.bindingAdapterPosition, reservation) }
        holder.itemView.setOnClickListener { onItemClick(holder.bindingAdapterPosition, reservation) }
    }

    override fun getItemCount(): Int = reservations.size
}
