// Stand-in for the picture selector's item click listener (adapter.*).
package adapter;

public interface OnItemClickListener {
    void onItemClick(int index, Object item);
}
