/*
 * No-argument callback that asks a TreeNodeAdapter to toggle one tree node. It passes the node,
 * recycler view, image view and level captured at construction.
 */
package app.product.variant;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.midarix.blibli.mta.lib.model.collection.TreeNode;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class TreeNodeToggleAction implements Function0<Unit> {

  public final int type;
  public final TreeNodeAdapter owner;
  public final TreeNode node;
  public final RecyclerView recyclerView;
  public final ImageView imageView;
  public final int level;

  public TreeNodeToggleAction(TreeNodeAdapter treeNodeAdapter, TreeNode treeNode,
      RecyclerView recyclerView, ImageView imageView, int level, int type) {
    this.type = type;
    owner = treeNodeAdapter;
    node = treeNode;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.level = level;
  }

  @Override
  public final Unit invoke() {
    // Both branches make the same toggleNode call, so the type value does not change what happens;
    // the result is always Unit.
    switch (type) {
      case 0:
        owner.toggleNode(node, recyclerView, imageView, level);
        return Unit.INSTANCE;
      default:
        owner.toggleNode(node, recyclerView, imageView, level);
        return Unit.INSTANCE;
    }
  }


}
