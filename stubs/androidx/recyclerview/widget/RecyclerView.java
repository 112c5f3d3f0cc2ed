// Stand-in for the AndroidX RecyclerView, handing on to the framework's GridView: the adapter g
// makes holders with b(ViewGroup, int), binds them with b(d0, int) and counts with a(); its
// a_5.b() says the data changed; a holder d0 knows its position with c().
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

public class RecyclerView extends GridView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        setNumColumns(layoutManager.spanCount);
    }

    public abstract static class g extends BaseAdapter {

        public final h a_5 = new h(this);

        // makes a holder
        public abstract d0 b(ViewGroup parent, int viewType);

        // binds a holder to the item at position
        public abstract void b(d0 holder, int position);

        // the item count
        public abstract int a();

        @Override
        public int getCount() {
            return a();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            d0 holder = convertView == null ? b(parent, 0) : (d0) convertView.getTag();
            holder.position = position;
            b(holder, position);
            return holder.itemView;
        }
    }

    public static class h {

        public final g adapter;

        public h(g adapter) {
            this.adapter = adapter;
        }

        // data changed
        public void b() {
            adapter.notifyDataSetChanged();
        }
    }

    public abstract static class d0 {

        public final View itemView;
        public int position;

        public d0(View itemView) {
            this.itemView = itemView;
            itemView.setTag(this);
        }

        // the position the holder shows now
        public int c() {
            return position;
        }
    }
}
