/*
 * Binds each Enquiry to a row with its display text and with sync and edit buttons whose state
 * depends on its EnquiryStatus. The adapter keeps the list reference that DashboardActivity loads
 * from the database, and the row count follows it. Tapping edit starts Enquiry0Activity with that
 * enquiry's id and finishes the host activity.
 */
package in.zennezo.middaymeal;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import in.zennezo.middaymeal.BO.Enquiry;
import in.zennezo.middaymeal.BO.EnquiryStatus;
import in.zennezo.middaymeal.Core.BaseActivity;

import java.util.List;

public class DashboardAdaptar extends RecyclerView.Adapter<DashboardAdaptar.DashboardViewHolder> {

    List<Enquiry> EnquiryList;
    /**
     * Typed as BaseActivity rather than Context so the edit handler can call finish on it.
     */
    BaseActivity mContext;

    public DashboardAdaptar(BaseActivity context, List<Enquiry> enquiries) {

        EnquiryList = enquiries;
        mContext = context;
    }

    @NonNull
    @Override
    public DashboardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View vw = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_dashboard_layout, parent, false);
        return new DashboardViewHolder(vw);
    }

    @Override
    public void onBindViewHolder(@NonNull DashboardViewHolder holder, int position) {
        Enquiry data = EnquiryList.get(position);
        holder.lblDisplay.setText(data.getDisplay());
        EnquiryStatus status = data.getEnquiryStatus();
        // Steps 0 to 2 mark an unfinished enquiry, so sync is disabled and edit is shown. Synced
        // enables sync with a done icon and hides edit.
        switch (status) {
            case Step0Complete:
            case Step1Complete:
            case Step2Complete:
                holder.btnSync.setImageResource(R.drawable.ic_sync_disabled);
                holder.btnSync.setEnabled(false);
                holder.btnEdit.setVisibility(View.VISIBLE);
                break;

            case Synced:
                holder.btnSync.setImageResource(R.drawable.ic_cloud_done);
                holder.btnSync.setEnabled(true);
                holder.btnEdit.setVisibility(View.INVISIBLE);
                break;
            // Any other status leaves the buttons' icon, enabled state and visibility as they
            // already are on this holder.
            default:
                break;
        }

        // A listener is set on every bind and replaces the earlier one, so the captured enquiry
        // always matches this position.
        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, Enquiry0Activity.class);
                // The id goes under the shared key, whereas startInspection launches the same
                // activity with no id.
                i.putExtra(Constants.strEnquiryId, data.getEnquiryId());
                mContext.startActivity(i);
                mContext.finish();
            }
        });
    }

    @Override
    public int getItemCount() {

        // Reads the size of the list passed in, so an empty list shows no rows.
        return EnquiryList.size();
    }

    /**
     * Looks up each row's views once when the holder is created, so binding does not repeat
     * findViewById.
     */
    public class DashboardViewHolder extends RecyclerView.ViewHolder {

        TextView lblDisplay;
        ImageButton btnSync, btnEdit;

        public DashboardViewHolder(@NonNull View dv) {
            super(dv);

            btnSync = dv.findViewById(R.id.btnSyncDashboardListDas);
            btnEdit = dv.findViewById(R.id.btnEditDashboardListDas);
            lblDisplay = dv.findViewById(R.id.lblDisplayDashboardListDas);
        }
    }
}
