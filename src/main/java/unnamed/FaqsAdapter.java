/*
 * RecyclerView adapter that reads FAQsActivity's list through the static getFaqs on every count
 * and bind, so the list must not change unless the adapter is notified.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabevia.aidemate.FAQsActivity;
import com.drabevia.aidemate.R;

/**
 * Shows the FAQs that FAQsActivity holds, one question and answer per row.
 */
public class FaqsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private final FAQsActivity activity;

	public FaqsAdapter(FAQsActivity activity) {
		this.activity = activity;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used; the text
		// views are looked up again on each bind.
		return new RecyclerView.ViewHolder(activity.getLayoutInflater().inflate(R.layout.layout_faq_item, parent, false)) {};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		FaqItem faq = (FaqItem) FAQsActivity.getFaqs(activity).get(position);
		((TextView) holder.itemView.findViewById(R.id.faqQuestion)).setText(faq.getQuestion());
		((TextView) holder.itemView.findViewById(R.id.faqAnswer)).setText(faq.getAnswer());
	}

	@Override
	public int getItemCount() {
		return FAQsActivity.getFaqs(activity).size();
	}
}
