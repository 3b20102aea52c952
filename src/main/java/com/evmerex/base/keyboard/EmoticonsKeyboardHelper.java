/*
 * Builds emoticon keyboard page sets and the helpers their cells use. Each page-set method copies
 * an EmojiSource array into a page set, attaches a PageViewCreator and adds the set to a
 * PageSetAdapter. The creator builds each page's grid once, creates its adapter by reflection
 * through newInstance, and gives it a bind listener that draws each cell and forwards taps to an
 * OnEmoticonClickListener. Taps on the delete cell arrive with the delete flag set, which the
 * keyboards turn into delClick on their EditText. spannableEmoticonFilter and
 * initEmoticonsEditText prepare text views and edit fields for emoji display.
 */
package com.evmerex.base.keyboard;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.keyboard.view.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.data.EmoticonPageSetEntity;
import sj.keyboard.utils.imageloader.ImageBase;
import sj.keyboard.widget.EmoticonPageView;
import sj.keyboard.widget.EmoticonsEditText;

import unnamed.EmojiBean;
import unnamed.EmojiDisplay;
import unnamed.EmojiFilter;
import unnamed.EmojiSource;
import unnamed.EmoticonBindListener;
import unnamed.KeyboardUtils;
import unnamed.OnEmoticonClickListener;
import unnamed.PageViewCreator;
import unnamed.SystemEmoticonBindListener;

public class EmoticonsKeyboardHelper {

    /**
     * A null field is skipped; otherwise an EmojiFilter is added to its emoticon filters.
     */
    public static void initEmoticonsEditText(EmoticonsEditText etContent) {
        if (etContent != null) {
            etContent.addEmoticonFilter(new EmojiFilter());
        }
    }
    /**
     * Returns a fresh PageSetAdapter holding the single image-emoji page set from
     * addEmojiPageSetEntity; each call builds new page entities, so views cached in earlier
     * entities are not reused.
     */
    public static PageSetAdapter getCommonAdapter(Context context, OnEmoticonClickListener emoticonClickListener) {
        PageSetAdapter pageSetAdapter = new PageSetAdapter();
        EmoticonsKeyboardHelper.addEmojiPageSetEntity(pageSetAdapter, emoticonClickListener);
        return pageSetAdapter;
    }
    /**
     * Same as getCommonAdapter but with the page set from addSystemEmojiPageSetEntity, which shows
     * each emoji as text instead of an image resource.
     */
    public static PageSetAdapter getSystemEmojiAdapter(Context context, OnEmoticonClickListener emoticonClickListener) {
        PageSetAdapter pageSetAdapter = new PageSetAdapter();
        EmoticonsKeyboardHelper.addSystemEmojiPageSetEntity(pageSetAdapter, emoticonClickListener);
        return pageSetAdapter;
    }
    /**
     * Adds one page set built from EmojiSource.emojiArray, with cells drawn from each bean's
     * iconRes. The setRow(7) value becomes the grid's column count in the page creator, and the
     * delete cell position is DelBtnStatus.LAST. Taps report TYPE_TEXT, so the keyboards insert
     * the bean's emoji string rather than an image.
     */
    public static void addEmojiPageSetEntity(PageSetAdapter pageSetAdapter, final OnEmoticonClickListener listener) {
        ArrayList emojiArray = new ArrayList<>();
        // Collections.addAll copies the source elements into a new list, which is what
        // setEmoticonList receives.
        Collections.addAll(emojiArray, EmojiSource.emojiArray);
        EmoticonPageSetEntity digitEmoticonPageSetEntity
                = new EmoticonPageSetEntity.a()
                .setLine(4)
                .setRow(7)
                .setEmoticonList(emojiArray)
                .setIPageViewInstantiateItem(getDefaultEmoticonPageViewInstantiateItem(new EmoticonBindListener<Object>() {
                    @Override
                    public void onBindView(int i, ViewGroup viewGroup, sj.keyboard.adpater.a.a_2 viewHolder, Object object, final boolean isDelBtn) {
                        final EmojiBean emoticonBean = (EmojiBean) object;
                        // The delete cell may have no bean; only a non-delete cell without a bean
                        // is left unbound.
                        if (emoticonBean == null && !isDelBtn) {
                            return;
                        }
                        viewHolder.b.setBackgroundResource(R.drawable.bg_emoticon);
                        if (isDelBtn) {
                            viewHolder.c.setImageResource(com.evmerex.base.R.drawable.icon_del);
                        } else {
                            viewHolder.c.setImageResource(emoticonBean.iconRes);
                        }

                        // The handler captures this cell's bean and delete flag; for the delete
                        // cell the bean can be null, which the keyboards' listeners accept because
                        // they test isDelBtn before checking for null.
                        viewHolder.a.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener != null) {
                                    listener.onEmoticonClick(emoticonBean, EmoticonTypes.TYPE_TEXT, isDelBtn);
                                }
                            }
                        });
                    }
                }))
                .setShowDelBtn(EmoticonPageEntity.DelBtnStatus.LAST)
                .setIconUri(ImageBase.Scheme.DRAWABLE.toUri("icon_emoji"))
                .build();
        pageSetAdapter.add(digitEmoticonPageSetEntity);
    }


    /**
     * Text-emoji counterpart of addEmojiPageSetEntity: built from EmojiSource.systemEmojiArray
     * with setLine(6) and setRow(7), where the row value becomes the column count, and bound
     * through adapter class sj.keyboard.adpater.b.
     */
    public static void addSystemEmojiPageSetEntity(PageSetAdapter pageSetAdapter, final OnEmoticonClickListener listener) {
        ArrayList emojiArray = new ArrayList<>();
        Collections.addAll(emojiArray, EmojiSource.systemEmojiArray);
        EmoticonPageSetEntity digitEmoticonPageSetEntity
                = new EmoticonPageSetEntity.a()
                .setLine(6)
                .setRow(7)
                .setEmoticonList(emojiArray)
                .setIPageViewInstantiateItem(getSystemEmoticonPageViewInstantiateItem(new SystemEmoticonBindListener<Object>() {
                    @Override
                    public void onBindView(int i, ViewGroup viewGroup, sj.keyboard.adpater.b.a viewHolder, Object object, final boolean isDelBtn) {
                        final EmojiBean emoticonBean = (EmojiBean) object;
                        if (emoticonBean == null && !isDelBtn) {
                            return;
                        }
                        viewHolder.b.setBackgroundResource(R.drawable.bg_emoticon);
                        // Each branch sets both visibilities, so a cell shows exactly one of c
                        // (delete icon) or d (emoji text) whatever it showed before.
                        if (isDelBtn) {
                            viewHolder.c.setVisibility(View.VISIBLE);
                            viewHolder.d.setVisibility(View.GONE);
                            viewHolder.c.setImageResource(com.evmerex.base.R.drawable.icon_del);
                        } else {
                            viewHolder.c.setVisibility(View.GONE);
                            viewHolder.d.setVisibility(View.VISIBLE);
                            viewHolder.d.setText(emoticonBean.emoji);
                        }
                        viewHolder.a.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener != null) {
                                    listener.onEmoticonClick(emoticonBean, EmoticonTypes.TYPE_TEXT, isDelBtn);
                                }
                            }
                        });
                    }
                }))
                .setShowDelBtn(EmoticonPageEntity.DelBtnStatus.LAST)
                .setIconUri(ImageBase.Scheme.DRAWABLE.toUri("icon_emoji"))
                .build();
        pageSetAdapter.add(digitEmoticonPageSetEntity);
    }




    ///////////////////////反射类型///////////////////////////////////////////////////////
    public static Object newInstance(Class cls, Object... initArgs) throws Exception {
        // Uses index 0 of getConstructors(); see the indexed overload.
        return newInstance(cls, 0, initArgs);
    }
    /**
     * Invokes the public constructor at index i of cls.getConstructors() with initArgs. The
     * arguments must match that constructor's parameter count and types; a mismatch, an
     * out-of-range index or an exception thrown by the constructor reaches the caller as an
     * Exception.
     */
    public static Object newInstance(Class cls, int i, Object... initArgs) throws Exception {
        return cls
                .getConstructors()[i]
                .newInstance(initArgs);
    }

    /**
     * Page creator for adapter class sj.keyboard.adpater.a with a null click listener, so taps are
     * handled by the bind listener's own click handler.
     */
    public static PageViewCreator<EmoticonPageEntity> getDefaultEmoticonPageViewInstantiateItem(
            EmoticonBindListener<Object> iEmoticonsDisplayListener) {
        return getEmoticonPageViewInstantiateItem(sj.keyboard.adpater.a.class, null, iEmoticonsDisplayListener);
    }
    /**
     * Same as the default creator, but for adapter class sj.keyboard.adpater.b and a
     * SystemEmoticonBindListener.
     */
    public static PageViewCreator<EmoticonPageEntity>
    getSystemEmoticonPageViewInstantiateItem(SystemEmoticonBindListener<Object> iEmoticonsDisplayListener) {
        return getSystemEmoticonPageViewInstantiateItem(sj.keyboard.adpater.b.class, null, iEmoticonsDisplayListener);
    }

    /**
     * Variant with a click listener and no bind listener, so setOnDisPlayListener is never called
     * on the adapter.
     */
    public static PageViewCreator<EmoticonPageEntity> getEmoticonPageViewInstantiateItem(
            Class adapterCls,final OnEmoticonClickListener emoticonClickListener) {
        return getEmoticonPageViewInstantiateItem(adapterCls, emoticonClickListener, null);
    }

    public static PageViewCreator<EmoticonPageEntity> getEmoticonPageViewInstantiateItem(
            final Class adapterCls, final OnEmoticonClickListener emoticonClickListener,
            final EmoticonBindListener<Object> disPlayListener
    ) {
        // A page view is built only when the entity has none and is cached with setRootView, so
        // later calls for the same entity return the cached view instead of rebuilding it.
        return new PageViewCreator<EmoticonPageEntity>() {
            @Override
            public View instantiateItem(ViewGroup container, int position, EmoticonPageEntity pageEntity) {
                if (pageEntity.getRootView() == null) {
                    EmoticonPageView pageView = new EmoticonPageView(container.getContext());
                    // getRow() supplies the column count: a page set built with setRow(7) gets a
                    // 7-column grid.
                    pageView.setNumColumns(pageEntity.getRow());
                    // The view is cached before the adapter is created, so if construction fails
                    // the entity keeps a grid without an adapter and later calls do not retry.
                    pageEntity.setRootView(pageView);
                    sj.keyboard.adpater.a adapter;
                    try {
                        // Reflection passes (context, pageEntity, clickListener), so the first
                        // public constructor of adapterCls must accept those three arguments in
                        // that order.
                        adapter = (sj.keyboard.adpater.a)newInstance(adapterCls, container.getContext(), pageEntity, emoticonClickListener);
                        if (disPlayListener != null) {
                            adapter.setOnDisPlayListener(disPlayListener);
                        }
                        pageView.getEmoticonsGridView().setAdapter(adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return pageEntity.getRootView();
            }
        };
    }
    
    /**
     * Same caching and reflective construction as getEmoticonPageViewInstantiateItem, but casting
     * to and binding sj.keyboard.adpater.b with a SystemEmoticonBindListener.
     */
    public static PageViewCreator<EmoticonPageEntity> getSystemEmoticonPageViewInstantiateItem(
            final Class adapterCls, final OnEmoticonClickListener emoticonClickListener,
            final SystemEmoticonBindListener<Object> disPlayListener
    ) {
        return new PageViewCreator<EmoticonPageEntity>() {
            @Override
            public View instantiateItem(ViewGroup container, int position, EmoticonPageEntity pageEntity) {
                if (pageEntity.getRootView() == null) {
                    EmoticonPageView pageView = new EmoticonPageView(container.getContext());
                    pageView.setNumColumns(pageEntity.getRow());
                    pageEntity.setRootView(pageView);
                    sj.keyboard.adpater.b adapter;
                    try {
                        adapter = (sj.keyboard.adpater.b)newInstance(adapterCls, container.getContext(), pageEntity, emoticonClickListener);
                        if (disPlayListener != null) {
                            adapter.setOnDisPlayListener(disPlayListener);
                        }
                        pageView.getEmoticonsGridView().setAdapter(adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                return pageEntity.getRootView();
            }
        };
    }



    /**
     * Bind listener for page sets whose items are sj.keyboard.data.a beans: cells load the bean's
     * icon URI through the image loader instead of a resource, and taps report the given
     * actionType, so one listener can serve TYPE_TEXT or TYPE_IMAGE sets.
     */
    public static EmoticonBindListener<Object> getCommonEmoticonDisplayListener(final OnEmoticonClickListener
                                                                                               emoticonClickListener,
                                                            final int actionType) {
        return new EmoticonBindListener<Object>() {
            @Override
            public void onBindView(int position, ViewGroup parent, sj.keyboard.adpater.a.a_2 viewHolder, final Object object, final boolean isDelBtn) {
                final sj.keyboard.data.a emoticonBean = (sj.keyboard.data.a) object;
                if (emoticonBean == null && !isDelBtn) {
                    return;
                }
                viewHolder.b.setBackgroundResource(R.drawable.bg_emoticon);
                if (isDelBtn) {
                    viewHolder.c.setImageResource(com.evmerex.base.R.drawable.icon_del);
                } else {
                    // A failed icon load is printed and binding continues, so the click handler
                    // below is still attached.
                    try {
                        sj.keyboard.utils.imageloader.a.getInstance(viewHolder.c.getContext()).displayImage(emoticonBean
                                .getIconUri(), viewHolder.c);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                viewHolder.a.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (emoticonClickListener != null) {
                            emoticonClickListener.onEmoticonClick(emoticonBean, actionType, isDelBtn);
                        }
                    }
                });
            }
        };
    }

    /**
     * Sends a synthetic DEL key-down straight to the field's onKeyDown, so deletion follows the
     * field's own backspace handling; no matching key-up is sent.
     */
    public static void delClick(EditText editText) {
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        editText.onKeyDown(KeyEvent.KEYCODE_DEL, event);
    }

    public static void spannableEmoticonFilter(TextView tv_content, String content) {
        // content must be non-null because the builder is constructed from it; the filtered result
        // is sized with the TextView's font height from KeyboardUtils.
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        tv_content.setText(EmojiDisplay.spannableFilter(tv_content.getContext(), builder, content,
                KeyboardUtils.getFontHeight(tv_content)));
    }
}
