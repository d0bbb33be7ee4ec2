package b.e.a.p;

import com.bumptech.glide.manager.RequestManagerTreeNode;

/** Stands in for Glide's RequestManagerTreeNode under its shrunk name (Glide 4.11, served). */
public interface m extends RequestManagerTreeNode {
    /** the real tree node under this name */
    static m a(RequestManagerTreeNode node) {
        return node::getDescendants;
    }
}
