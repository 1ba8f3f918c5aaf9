/*
 * A client-side container screen that lists the cutting-board recipes matching two stacks: the
 * item on the cutting-board block entity found from the menu's block position, and the player's
 * held stack. Each frame, the render entry point checks whether either stack has changed and
 * rebuilds the list only when one has. Clicking a row copies that recipe's input, tool and result
 * into the menu's display container and records its id as selectedRecipeId. The toggle button
 * sends that id, or null, to the server through PacketSetForcedRecipe. Scroll wheel, scrollbar
 * drag and row hit-testing all share scrollOffset, maxScroll and the same row geometry.
 */
package org.valnoria.valnoria.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.valnoria.valnoria.menu.CutTableMenu;
import org.valnoria.valnoria.network.ModMessages;
import org.valnoria.valnoria.network.PacketSetForcedRecipe;

import vectorwing.farmersdelight.common.block.entity.CuttingBoardBlockEntity;
import vectorwing.farmersdelight.common.crafting.CuttingBoardRecipe;
import vectorwing.farmersdelight.common.registry.ModRecipeTypes;

public class CuttpromixScreen extends AbstractContainerScreen<CutTableMenu> {
    private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("valnoria", "textures/gui/cut_table_gui.png");
    private static final ResourceLocation RECIPE_ROW_TEXTURE = new ResourceLocation("valnoria", "textures/gui/cut_table_gui.png"); // 同一张图

    /**
     * Appended under a blank line in the tooltip of any ingredient that matches more than one
     * item, the same condition that draws the "*" markers.
     */
    private static final Component TAG_TOOLTIP = Component.m_237115_("gui.valnoria.tag_marker");

    /**
     * Holds only recipes that passed both filters in updateFilteredRecipes, and it is replaced on
     * every rebuild. Row indices are scrollOffset plus the visible row number, so each reader
     * checks the index against size() before calling get().
     */
    private List<CuttingBoardRecipe> recipesToDisplay = new ArrayList<>();
    /**
     * Starting from ItemStack.f_41583_ means the first comparison in updateRecipesIfNeeded can
     * trigger a rebuild as soon as a real stack is present.
     */
    private ItemStack lastHeldItem = ItemStack.f_41583_; // 用于检测变化
    private ItemStack lastBoardItem = ItemStack.f_41583_; // 用于检测变化

    private int scrollOffset = 0;
    /**
     * Keeps the fractional part of wheel deltas between events, so two deltas of 0.5 add up to one
     * whole row.
     */
    private double scrollRemainder = 0;
    /**
     * Equals the list size minus maxRowsVisible, floored at 0, so scrollOffset stays within
     * 0..maxScroll and the last page is always full.
     */
    private int maxScroll = 0;

    // --- 配方列表区域参数 ---
    private int listAreaX = 5; // 列表起始X坐标
    private int listAreaY = 18; // 列表起始Y坐标
    private int listAreaWidth = 94; // 列表可见宽度
    private int listAreaHeight = 140; // 列表可见高度
    private int rowHeight = 27;     // 单行配方高度
    /**
     * With the defaults, 140 / 27 gives 5 rows in integer division. The 1-pixel gaps make 5 rows
     * take 5 * 28 = 140 pixels, which exactly fills the clipped area.
     */
    private int maxRowsVisible = 0; // 屏幕上最多显示的行数 (初始化为0)

    // --- 右侧浏览区参数 ---
    private boolean isToggleActive = false; // 强制配方切换状态
    private final int toggleX = 171; // 切换按钮左上角X
    private final int toggleY = 56;  // 切换按钮左上角Y
    private final int toggleSize = 17; // 切换按钮尺寸
    private final int toggleU_Off = 345; // 关闭状态 U
    private final int toggleV_Off = 143;   // 关闭状态 V
    private final int toggleU_On = 327; // 开启状态 U
    private final int toggleV_On = 143;   // 开启状态 V
    /**
     * Both flags are set only by a row click and cleared on every list rebuild. They control the
     * "*" markers beside the right-hand display slots, not the markers inside the list rows.
     */
    private boolean displayInputTag = false; // 用于显示Tag
    private boolean displayToolTag = false;  // 用于显示Tag

    // --- 滚动条 ---
    private boolean isDraggingScrollbar = false;
    private final int scrollbarX = 94; // 滚动条起始X
    private final int scrollbarY = 18; // 滚动条起始Y
    private final int scrollbarWidth = 6; // 滚动条宽度
    private final int scrollbarHeight = 27;// 滚动条高度
    private final int scrollbarTrackHeight = 113; // 滚动条轨道高度
    private final int scrollbarTrackY = 18; // 滚动条轨道起始Y

    // --- 用于存储当前选中的配方ID ---
    private ResourceLocation selectedRecipeId = null;

    public CuttpromixScreen(CutTableMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        this.f_97726_ = 276;
        this.f_97727_ = 166;
        // Centres the 276x166 frame by halving the space left over in each direction; for example,
        // a width of 476 gives a left edge of 100.
        this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
        this.f_97736_ = (this.f_96544_ - this.f_97727_) / 2;
        // --- 初始化时直接计算 maxRowsVisible ---
        this.maxRowsVisible = listAreaHeight / rowHeight;
        // --- 结束计算 ---
        // Runs before the first frame so the list is filled as soon as the screen opens.
        this.updateRecipesIfNeeded();
    }

    /**
     * Public so it can be called from outside as well as from the render entry point, which calls
     * it every frame. It does nothing until the Minecraft instance and both fields read from it
     * are non-null.
     */
    public void updateRecipesIfNeeded() {
        if (this.f_96541_ != null && this.f_96541_.f_91074_ != null && this.f_96541_.f_91073_ != null) {
            Player player = this.f_96541_.f_91074_;
            ItemStack heldItem = player.m_21205_();
            ItemStack boardItem = ItemStack.f_41583_;
            // The board is looked up at the position that m_7494_ derives from the menu's block
            // position. Any other block entity there, or none, leaves boardItem as the empty
            // stack, which later empties the list.
            BlockEntity be = this.f_96541_.f_91073_.m_7702_(this.f_97732_.getBlockPos().m_7494_());
            if (be instanceof CuttingBoardBlockEntity cbe) {
                boardItem = cbe.getStoredItem();
            }

            // Rebuilding only when a stack differs from the remembered one keeps the per-frame
            // call cheap. It also stops the per-rebuild resets (scroll position, display slots,
            // forced recipe) from firing on every frame.
            if (!ItemStack.m_41656_(heldItem, this.lastHeldItem) || !ItemStack.m_41656_(boardItem, this.lastBoardItem)) {
                // The remembered stacks are updated before filtering, so the next frame compares
                // against the values that produced the current list.
                this.lastHeldItem = heldItem.m_41777_();
                this.lastBoardItem = boardItem.m_41777_();
                updateFilteredRecipes(boardItem, heldItem); // 调用过滤逻辑
            }
        }
    }

    // 按砧板物品和手持工具过滤配方
    private void updateFilteredRecipes(ItemStack boardItem, ItemStack heldItem) {
        // When either stack is empty, no recipe can match. The list is emptied, scrolling is
        // reset, and any forced recipe is cancelled, just as on a normal rebuild.
        this.recipesToDisplay.clear();
        if (boardItem.m_41619_() || heldItem.m_41619_()) {
            this.scrollOffset = 0; this.maxScroll = 0;
            this.f_97732_.getDisplayContainer().m_6211_();
            this.displayInputTag = false; this.displayToolTag = false;
            clearForcedRecipe(); // 清除强制状态
            return;
        }
        // Recipes are read from the recipe manager of the client's level each time the stacks
        // change; none are cached between rebuilds.
        List<CuttingBoardRecipe> allRecipes = Minecraft.m_91087_().f_91073_.m_7465_().m_44013_(ModRecipeTypes.CUTTING.get());
        this.recipesToDisplay = allRecipes.stream()
                .filter(recipe -> !recipe.m_7527_().isEmpty() && recipe.m_7527_().get(0).test(boardItem))
                .filter(recipe -> recipe.getTool().test(heldItem))
                .collect(Collectors.toList());
        // Example: 8 matching recipes with 5 visible rows give maxScroll 3, so rows 3..7 are the
        // last page. With 4 recipes, maxScroll is 0 and the scrollbar handle stays at the top of
        // its track.
        this.maxScroll = Math.max(0, recipesToDisplay.size() - maxRowsVisible);
        this.scrollOffset = 0;
        this.f_97732_.getDisplayContainer().m_6211_();
        this.displayInputTag = false; this.displayToolTag = false;
        clearForcedRecipe(); // 清除强制状态
    }

    // --- 清除强制配方状态的辅助函数 ---
    private void clearForcedRecipe() {
        // A null-id packet is sent only when the toggle was on, so rebuilding an unforced list
        // causes no network traffic. The selection itself is always dropped.
        if (isToggleActive) {
            isToggleActive = false;
            ModMessages.sendToServer(new PacketSetForcedRecipe((ResourceLocation)null));
        }
        selectedRecipeId = null; // 确保清除选中ID
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        // --- 绘制背景 ---
        RenderSystem.setShaderTexture(0, GUI_TEXTURE);
        int relX = this.f_97735_;
        int relY = this.f_97736_;
        guiGraphics.m_280163_(GUI_TEXTURE, relX, relY, 0, 0, this.f_97726_, this.f_97727_, 512, 256); // 贴图尺寸 512x256

        // 绘制配方列表
        int listX = relX + this.listAreaX;
        int listY = relY + this.listAreaY;
        // 裁剪到列表区域
        guiGraphics.m_280588_(listX, listY, listX + this.listAreaWidth, listY + this.listAreaHeight);

        // Rows are drawn from scrollOffset onward, and the loop stops early once the list runs
        // out. Anything past the clip rectangle set above is cut off.
        for (int i = 0; i < maxRowsVisible; i++) {
            int recipeIndex = i + this.scrollOffset;
            if (recipeIndex >= recipesToDisplay.size()) break;

            CuttingBoardRecipe recipe = recipesToDisplay.get(recipeIndex);
            // Each row is spaced rowHeight + 1 pixels apart. Row 2 starts at listY + 56, and the
            // click and tooltip code use the same spacing to find rows.
            int rowY = listY + i * rowHeight + i; // 行间留 1 像素间隔

            // 绘制配方行背景
            RenderSystem.setShaderTexture(0, RECIPE_ROW_TEXTURE);
            guiGraphics.m_280163_(RECIPE_ROW_TEXTURE, listX, rowY, 279f, 73f, 88, rowHeight, 512, 256);

            // --- 轮播逻辑 --- 
            long cycle = Minecraft.m_91087_().f_91073_.m_46467_() / 30;
            Ingredient inputIngredient = recipe.m_7527_().get(0);
            Ingredient toolIngredient = recipe.getTool();
            ItemStack outputStack = recipe.getResults().get(0);

            // Both slots draw from the same cycle value, so a row's input and tool advance
            // together. Each slot wraps by the length of its own item array.
            ItemStack inputStack = getCyclingStack(inputIngredient, cycle);
            ItemStack toolStack = getCyclingStack(toolIngredient, cycle);
            // More than one matching item is treated as a tag, and a white "*" is drawn at the
            // slot's lower right.
            boolean inputIsTag = inputIngredient.m_43908_().length > 1;
            boolean toolIsTag = toolIngredient.m_43908_().length > 1;

            // 1. 输入物品和工具 (使用轮播后的 stack)
            guiGraphics.m_280480_(inputStack, listX + 4, rowY + 6);

            guiGraphics.m_280480_(toolStack, listX + 31, rowY + 6);

            // 2. 输出物品
            guiGraphics.m_280480_(outputStack, listX + 68, rowY + 6);

            // A count overlay is drawn only for results of more than one item, so single outputs
            // show a bare icon.
            if (outputStack.m_41613_() > 1) {
                guiGraphics.m_280370_(this.f_96547_, outputStack, listX + 70, rowY + 7);
            }

            // 标签标记
            int tagColor = 0xFFFFFF;
            if (inputIsTag) {
                guiGraphics.m_280488_(this.f_96547_, "*", listX + 14, rowY + 17, tagColor);
            }
            if (toolIsTag) {
                guiGraphics.m_280488_(this.f_96547_, "*", listX + 41, rowY + 17, tagColor);
            }
        }
        
        guiGraphics.m_280618_(); // 结束裁剪
        // --- 绘制右侧区域 --- (切换按钮、标签标记和滚动条)

        // 绘制切换按钮
        int u = isToggleActive ? toggleU_On : toggleU_Off;
        int v = isToggleActive ? toggleV_On : toggleV_Off;
        guiGraphics.m_280163_(GUI_TEXTURE, relX + toggleX, relY + toggleY, u, v, toggleSize, toggleSize, 512, 256);

        // --- 标签绘制逻辑 ---
        int browseSlot1X = relX + 113 + 82;
        int browseSlot1Y = relY + 7 + 7;
        int browseSlot2X = relX + 118+ 100 ;
        int browseSlot2Y = relY + 7 + 7;

        int tagColor = 0xFFFFFF;
        if (displayInputTag) {
            guiGraphics.m_280488_(this.f_96547_, "*", browseSlot1X + 12, browseSlot1Y + 12, tagColor);
        }
        if (displayToolTag) {
            guiGraphics.m_280488_(this.f_96547_, "*", browseSlot2X + 12, browseSlot2Y + 12, tagColor);
        }
        // --- 结束标签绘制 ---

        // --- 滚动条绘制 --- 
        int scrollHandleYOffset = 0;
        // The handle moves in proportion to scrollOffset / maxScroll across the 113-pixel track.
        // Example: offset 1 of 3 gives (int)(0.333 * 113) = 37 pixels down. With maxScroll 0, the
        // handle stays at the top.
        if (maxScroll > 0) {
            float scrollRatio = (float) scrollOffset / maxScroll;
            scrollHandleYOffset = (int) (scrollRatio * scrollbarTrackHeight);
        }
        int scrollHandleY = this.f_97736_ + scrollbarY + scrollHandleYOffset;
        // While dragging, the handle is drawn from the texture region scrollbarWidth pixels to the
        // right, giving it a pressed look.
        int u1 = isDraggingScrollbar ? scrollbarWidth : 0;
        int v1 = 199;

        guiGraphics.m_280163_(GUI_TEXTURE, this.f_97735_ + scrollbarX, scrollHandleY, u1, v1, scrollbarWidth, scrollbarHeight, 512, 256);
        // --- 结束滚动条绘制 ---
    }

    // 按时间轮播配料中的物品
    private ItemStack getCyclingStack(Ingredient ingredient, long cycle) {
        // An ingredient with no items yields the empty stack instead of dividing by zero.
        // Otherwise the index is cycle modulo the array length; for example, cycle 7 with 3 items
        // selects index 1.
        ItemStack[] items = ingredient.m_43908_();
        if (items.length == 0) return ItemStack.f_41583_;
        return items[(int) (cycle % items.length)];
    }


    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        // The recipe refresh runs before anything is drawn, so a stack change appears in the same
        // frame. The list tooltips come last so that they overlay the items under the cursor.
        this.updateRecipesIfNeeded();
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        this.m_280072_(guiGraphics, mouseX, mouseY);
        this.renderRecipeListTooltips(guiGraphics, mouseX, mouseY);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // 点击切换按钮
        if (isHovering(this.f_97735_ + toggleX, this.f_97736_ + toggleY, toggleSize, toggleSize, (int)mouseX, (int)mouseY)) {
            // Switching on is refused while no recipe is selected; the click is still consumed so
            // nothing under the button reacts.
            if (!isToggleActive) {
                // 如果要开启，检查有无选中配方
                if (selectedRecipeId == null) {
                    return true; // 无法开启，吞掉事件
                }
                isToggleActive = true;
            } else {
                isToggleActive = false;
            }
            // 只有在成功切换状态后才发包
            ResourceLocation idToSend = isToggleActive ? selectedRecipeId : null;
            ModMessages.sendToServer(new PacketSetForcedRecipe(idToSend));
            
            return true;
        }

        // 检查点击滚动条
        int scrollHandleYOffset = 0;
        // The handle rectangle is recomputed with the same formula as in rendering, so a click
        // hits exactly where the handle appears.
        if (maxScroll > 0) {
            float scrollRatio = (float) scrollOffset / maxScroll;
            scrollHandleYOffset = (int) (scrollRatio * scrollbarTrackHeight);
        }
        int handleX = this.f_97735_ + scrollbarX;
        int handleY = this.f_97736_ + scrollbarY + scrollHandleYOffset;

        // Only the handle starts a drag. A click elsewhere on the track falls through to the list
        // and menu checks below.
        if (isHovering(handleX, handleY, scrollbarWidth, scrollbarHeight, (int)mouseX, (int)mouseY)) {
            this.isDraggingScrollbar = true;
            return true;
        }


        // 点击配方列表区域
        int listX = this.f_97735_ + this.listAreaX;
        int listY = this.f_97736_ + this.listAreaY;
        // Clicks inside the list area are hit-tested per row. Clicks in the 1-pixel gaps or below
        // the last row go to the superclass.
        if (mouseY >= listY && mouseY < listY + this.listAreaHeight &&
            mouseX >= listX && mouseX < listX + this.listAreaWidth) {

            // 计算点击的是哪一行
            int clickedRowIndex = -1;
            // Example: with listY 100, a click at y 130 falls in row 1 (128..154). A click at y
            // 127 lands in the gap after row 0 and matches no row.
            for (int i = 0; i < maxRowsVisible; i++) {
                int rowStartY = listY + i * rowHeight + i; // 与绘制时的行位置一致
                if (mouseY >= rowStartY && mouseY < rowStartY + rowHeight) {
                    clickedRowIndex = i;
                    break;
                }
            }
            if(clickedRowIndex == -1) return super.m_6375_(mouseX, mouseY, button);

            int recipeIndex = clickedRowIndex + this.scrollOffset;
            if (recipeIndex < recipesToDisplay.size()) {
                // --- 选择新配方时重置强制状态 ---
                if (isToggleActive || selectedRecipeId != null) {
                    // Choosing a row always leaves the toggle off and tells the server to drop any
                    // forced recipe. To force the new selection, the toggle must be clicked again.
                    isToggleActive = false;
                    ModMessages.sendToServer(new PacketSetForcedRecipe((ResourceLocation)null)); // 发包取消服务器强制
                    System.out.println("选择新配方前重置旧强制配方");
                }

                CuttingBoardRecipe recipe = recipesToDisplay.get(recipeIndex);
                // 更新显示槽和 Tag 显示 (使用轮播)
                long cycle = Minecraft.m_91087_().f_91073_.m_46467_() / 30;
                Ingredient inputIngredient = recipe.m_7527_().get(0);
                Ingredient toolIngredient = recipe.getTool();
                ItemStack outputStack = recipe.getResults().get(0);

                ItemStack inputStack = getCyclingStack(inputIngredient, cycle);
                ItemStack toolStack = getCyclingStack(toolIngredient, cycle);


                // The display slots receive the items the cycle shows at the moment of the click,
                // so a tag ingredient shows whichever variant was visible, not all of them.
                this.f_97732_.getDisplayContainer().m_6836_(0, inputStack.m_41777_());
                this.f_97732_.getDisplayContainer().m_6836_(1, toolStack.m_41777_());
                this.f_97732_.getDisplayContainer().m_6836_(2, outputStack.m_41777_());

                this.displayInputTag = inputIngredient.m_43908_().length > 1;
                this.displayToolTag = toolIngredient.m_43908_().length > 1;

                // --- 无论是否切换，都存储选中的配方ID ---
                this.selectedRecipeId = recipe.m_6423_();

                // 如果已切换状态，则立即发送新的选择，否则仅更新显示
                if(isToggleActive) {
                    ModMessages.sendToServer(new PacketSetForcedRecipe(this.selectedRecipeId));
                }
                // 如果 isToggleActive 为 false，则不发送包，只是更新客户端显示和 selectedRecipeId

                return true;
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        // Any button release ends a drag, even one released outside the handle, so the handle
        // cannot stay in the pressed state.
        this.isDraggingScrollbar = false;
        return super.m_6348_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (this.isDraggingScrollbar) {
            int scrollTrackStartY = this.f_97736_ + scrollbarTrackY;
            double relativeY = mouseY - scrollTrackStartY;
            relativeY = Math.max(0, relativeY);
            // Clamping the cursor to the track keeps dragging past either end pinned at offset 0
            // or maxScroll.
            relativeY = Math.min(scrollbarTrackHeight, relativeY);

            if (maxScroll > 0) {
                // Example: with the cursor 56 pixels into the 113-pixel track and maxScroll 3,
                // round(0.496 * 3) = round(1.486) = 1.
                this.scrollOffset = (int) Math.round((relativeY / scrollbarTrackHeight) * maxScroll);
            }
            return true;
        }
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    // 渲染配方列表中物品的悬浮提示
    private void renderRecipeListTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        int listX = this.f_97735_ + this.listAreaX;
        int listY = this.f_97736_ + this.listAreaY;

        // Tooltips only apply inside the clipped list area; everywhere else nothing is added here.
        if (mouseY < listY || mouseY >= listY + this.listAreaHeight ||
            mouseX < listX || mouseX >= listX + this.listAreaWidth) {
            return;
        }

        // Integer division by the 28-pixel row pitch picks the row. The gap pixel is counted with
        // the row above, but it fails the 16x16 slot checks below, so no tooltip appears there.
        int hoveredRowIndex = (mouseY - listY) / (rowHeight + 1);
        int recipeIndex = hoveredRowIndex + this.scrollOffset;
        if (recipeIndex >= recipesToDisplay.size()) return;

        CuttingBoardRecipe recipe = recipesToDisplay.get(recipeIndex);
        // The slot boxes match the drawing offsets (4, 31 and 68 across, 6 down), so each tooltip
        // covers the icon it describes.
        int rowY = listY + hoveredRowIndex * (rowHeight + 1);
        long cycle = Minecraft.m_91087_().f_91073_.m_46467_() / 30;
        Ingredient inputIngredient = recipe.m_7527_().get(0);
        Ingredient toolIngredient = recipe.getTool();
        ItemStack outputStack = recipe.getResults().get(0);


        if (isHovering(listX + 4, rowY + 6, 16, 16, mouseX, mouseY)) {
            renderTagTooltip(guiGraphics, mouseX, mouseY, inputIngredient, getCyclingStack(inputIngredient, cycle));
        } else if (isHovering(listX + 31, rowY + 6, 16, 16, mouseX, mouseY)) {
            renderTagTooltip(guiGraphics, mouseX, mouseY, toolIngredient, getCyclingStack(toolIngredient, cycle));
        } else if (isHovering(listX + 68, rowY + 6, 16, 16, mouseX, mouseY)) {
            guiGraphics.m_280153_(this.f_96547_, outputStack, mouseX, mouseY);
        }
    }

    private void renderTagTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY, Ingredient ingredient, ItemStack stack) {
        List<Component> tooltip = m_280152_(Minecraft.m_91087_(), stack);

        // The extra lines are added only for multi-item ingredients, so plain items keep their
        // normal tooltip.
        if (ingredient.m_43908_().length > 1) {
            tooltip.add(Component.m_237119_());
            tooltip.add(TAG_TOOLTIP);
        }
        // 渲染提示框
        guiGraphics.m_280677_(this.f_96547_, tooltip, stack.m_150921_(), mouseX, mouseY);
    }

    /**
     * The right and bottom edges are exclusive, so a 16-pixel box starting at x 10 covers x 10
     * through 25.
     */
    private boolean isHovering(int x, int y, int width, int height, int mouseX, int mouseY) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

     @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        guiGraphics.m_280430_(this.f_96547_, this.f_96539_, 150, 6, 4210752);
    }

     @Override
     public boolean m_6050_(double mouseX, double mouseY, double delta) {
          int listX = this.f_97735_ + listAreaX;
          int listY = this.f_97736_ + listAreaY;
          if (mouseY >= listY && mouseY < listY + listAreaHeight &&
              mouseX >= listX && mouseX < listX + listAreaWidth) {

              // delta > 0 是向上滚，列表应向上移动（减少 offset）
              this.scrollRemainder += delta;
              // Truncating the accumulated delta moves whole rows only. A positive delta of 1.0
              // reduces the offset by one, and the fraction left over is kept for the next event.
              this.scrollOffset -= (int) this.scrollRemainder; // 减去 delta 使得向上滚（delta>0）时 offset 减小
              this.scrollRemainder -= (int) this.scrollRemainder;
              // The offset is clamped after moving, so scrolling past either end has no effect and
              // an empty list stays at 0.
              if (this.scrollOffset < 0) this.scrollOffset = 0;
              if (this.scrollOffset > maxScroll) this.scrollOffset = maxScroll;
              return true;
          }
          return super.m_6050_(mouseX, mouseY, delta);
      }
}
