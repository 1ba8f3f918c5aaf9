/*
 * Shows a browsable list of cutting-board recipes on top of a container menu. Each frame it reads
 * the player's main-hand item and the item stored in the cutting board one block above the menu's
 * position. When either item changes, it rebuilds the filtered recipe list and resets the scroll
 * position, the selection, the display slots and the forced-recipe toggle. Rows scroll by mouse
 * wheel or by dragging a handle. Clicking a row copies that recipe's items into the menu's display
 * container and records its id. The toggle sends that id, or null, to the server through
 * PacketSetForcedRecipe, and the choice is sent again on close.
 */
package org.valnoria.valnoria_neoforge.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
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
import net.minecraft.world.item.crafting.RecipeHolder;

import org.valnoria.valnoria_neoforge.menu.CutTableMenu;
import org.valnoria.valnoria_neoforge.network.ModMessages;
import org.valnoria.valnoria_neoforge.network.PacketSetForcedRecipe;

import vectorwing.farmersdelight.common.block.entity.CuttingBoardBlockEntity;
import vectorwing.farmersdelight.common.crafting.CuttingBoardRecipe;
import vectorwing.farmersdelight.common.crafting.ingredient.ChanceResult;
import vectorwing.farmersdelight.common.registry.ModRecipeTypes;

public class CuttpromixScreen extends AbstractContainerScreen<CutTableMenu> {

    /**
     * Sprite sheet for the background, rows, toggle and scrollbar; every blit passes its 512x256
     * size so the u/v offsets index into it.
     */
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("valnoria_neoforge", "textures/gui/cut_table_gui.png");
    private static final Component TAG_TOOLTIP = Component.translatable("gui.valnoria_neoforge.tag_marker");
    /**
     * Recipes that match the current board item and held tool; rows index into it as row +
     * scrollOffset.
     */
    private List<RecipeHolder<CuttingBoardRecipe>> recipesToDisplay = new ArrayList<>();
    /**
     * Copies of the last seen held and board items, kept so the list is rebuilt only when the item
     * type changes.
     */
    private ItemStack lastHeldItem = ItemStack.EMPTY;
    private ItemStack lastBoardItem = ItemStack.EMPTY;
    /**
     * First recipe index shown in the top row; it is kept between 0 and maxScroll.
     */
    private int scrollOffset = 0;
    /**
     * Fractional wheel movement carried over between scroll events until it adds up to a whole
     * row.
     */
    private double scrollRemainder = 0;
    /**
     * Largest valid scrollOffset. With 12 recipes and 5 visible rows it is 7, and it is 0 when
     * everything fits.
     */
    private int maxScroll = 0;
    /**
     * True from a press on the scrollbar handle until any mouse release; it switches the handle
     * sprite and lets drags move the list.
     */
    private boolean isDraggingScrollbar = false;
    /**
     * The list area is given relative to leftPos/topPos. It bounds the scissor, click and scroll
     * hit tests.
     */
    private final int listAreaX = 5;
    private final int listAreaY = 18;
    private final int listAreaWidth = 94;
    private final int listAreaHeight = 140;
    /**
     * Height of one row. Rows are drawn one pixel further apart than this, which leaves a
     * one-pixel gap under each row.
     */
    private final int rowHeight = 27;
    /**
     * Set in init to 140 / 27 = 5 by integer division; the fifth row ends at offset 4*28+27 = 139,
     * inside the 140-pixel area.
     */
    private int maxRowsVisible = 0;
    /**
     * The handle is 27 tall and travels 113 pixels, so at the bottom it spans 131..158, ending
     * flush with the 18+140 list bottom.
     */
    private final int scrollbarX = 94;
    private final int scrollbarY = 18;
    private final int scrollbarWidth = 6;
    private final int scrollbarHeight = 27;
    private final int scrollbarTrackHeight = 113;
    /**
     * Whether the selected recipe is currently forced on the block; it only turns on while
     * selectedRecipeId is non-null.
     */
    private boolean isToggleActive = false;
    private final int toggleX = 171;
    private final int toggleY = 56;
    private final int toggleSize = 17;
    /**
     * Sprite coordinates for the off and on states of the 17-pixel toggle button.
     */
    private final int toggleU_Off = 345;
    private final int toggleV_Off = 143;
    private final int toggleU_On = 327;
    private final int toggleV_On = 143;
    /**
     * Set when the displayed input or tool ingredient has more than one item, so a star is drawn
     * on the matching display slot.
     */
    private boolean displayInputTag = false;
    private boolean displayToolTag = false;
    /**
     * Id of the last clicked recipe; null until a row is clicked and after any list rebuild.
     */
    private ResourceLocation selectedRecipeId = null;

    /**
     * Sets the 276x166 panel size before init uses it to center the panel.
     */
    public CuttpromixScreen(CutTableMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        this.imageWidth = 276;
        this.imageHeight = 166;
    }

    /**
     * Centers the panel and title, then fills the list right away so the first frame already has
     * rows.
     */
    @Override
    protected void init() {
        super.init();
        this.leftPos = (this.width - this.imageWidth) / 2;
        this.topPos = (this.height - this.imageHeight) / 2;
        this.titleLabelX = (this.imageWidth - this.font.width(this.title)) / 2;
        // Must be set before updateRecipesIfNeeded, because maxScroll is computed from it.
        maxRowsVisible = listAreaHeight / rowHeight;
        updateRecipesIfNeeded();
    }

    /**
     * Before closing, resends the forced recipe if the toggle is on, so the server holds the
     * latest selection.
     */
    @Override
    public void onClose() {
        if (isToggleActive && selectedRecipeId != null) {
            ModMessages.sendToServer(new PacketSetForcedRecipe(menu.getBlockPos(), selectedRecipeId));
        }
        super.onClose();
    }

    /**
     * Called every frame from render and once from init. It does nothing until the client player
     * and level exist.
     */
    private void updateRecipesIfNeeded() {
        if (minecraft == null || minecraft.player == null || minecraft.level == null) {
            return;
        }
        Player player = minecraft.player;

        ItemStack heldItem = player.getMainHandItem();
        ItemStack boardItem = getBoardItem();

        // isSameItem compares only the item type, so count or component changes on the same item
        // do not trigger a rebuild.
        if (!ItemStack.isSameItem(heldItem, lastHeldItem) || !ItemStack.isSameItem(boardItem, lastBoardItem)) {
            // Stores copies so later changes to the live stacks cannot alter what the next
            // comparison sees.
            lastHeldItem = heldItem.copy();
            lastBoardItem = boardItem.copy();
            updateFilteredRecipes(boardItem, heldItem);
        }
    }

    /**
     * Reads the board one block above the menu's position. Returns EMPTY when there is no level or
     * that block is not a cutting board.
     */
    private ItemStack getBoardItem() {
        if (minecraft == null || minecraft.level == null) {
            return ItemStack.EMPTY;
        }
        // The pattern match also binds the block entity, so a block of another type falls through
        // to EMPTY.
        if (minecraft.level.getBlockEntity(menu.getBlockPos().above()) instanceof CuttingBoardBlockEntity cbe) {
            return cbe.getStoredItem();
        }
        return ItemStack.EMPTY;
    }

    /**
     * Rebuilds recipesToDisplay. Every path ends with scroll at the top, empty display slots,
     * cleared tag stars and no selection.
     */
    private void updateFilteredRecipes(ItemStack boardItem, ItemStack heldItem) {
        recipesToDisplay.clear();

        // With nothing on the board no recipe can match, so the state is reset without querying
        // the recipe manager.
        if (boardItem.isEmpty()) {
            scrollOffset = 0;
            maxScroll = 0;
            menu.getDisplayContainer().clearContent();
            displayInputTag = false;
            displayToolTag = false;
            clearForcedRecipe();
            return;
        }

        // Fetches every recipe of the cutting type on each rebuild; rebuilds only happen when an
        // item changes.
        List<RecipeHolder<CuttingBoardRecipe>> allRecipes = minecraft.level.getRecipeManager().getAllRecipesFor(ModRecipeTypes.CUTTING.get());

        recipesToDisplay = allRecipes.stream().filter(holder -> {
            CuttingBoardRecipe recipe = holder.value();
            // Recipes without ingredients are skipped, because the first ingredient is read
            // without a check here and while drawing.
            if (recipe.getIngredients().isEmpty()) return false;
            boolean inputMatches = recipe.getIngredients().get(0).test(boardItem);
            // An empty hand accepts any tool, so every recipe for the board item is listed. A held
            // item narrows the list to recipes whose tool accepts it.
            boolean toolMatches = heldItem.isEmpty() || recipe.getTool().test(heldItem);
            return inputMatches && toolMatches;
        }).collect(Collectors.toList());

        // Example: 3 matches and 5 visible rows give max(0, -2) = 0, so the list cannot scroll.
        maxScroll = Math.max(0, recipesToDisplay.size() - maxRowsVisible);
        scrollOffset = 0;
        menu.getDisplayContainer().clearContent();
        displayInputTag = false;
        displayToolTag = false;
        clearForcedRecipe();
    }

    /**
     * Turns off the toggle and tells the server to clear its forced recipe, but only sends when
     * the toggle was on. Always drops the selection.
     */
    private void clearForcedRecipe() {
        if (isToggleActive) {
            isToggleActive = false;
            ModMessages.sendToServer(new PacketSetForcedRecipe(menu.getBlockPos(), null));
        }
        selectedRecipeId = null;
    }

    /**
     * Draws the panel, then the list, toggle, scrollbar and slot stars; later draws cover earlier
     * ones.
     */
    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShader(GameRenderer::getPositionTexShader);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        int relX = this.leftPos;
        int relY = this.topPos;
        // Copies the top-left 276x166 region of the sheet as the panel background.
        guiGraphics.blit(TEXTURE, relX, relY, 0, 0, imageWidth, imageHeight, 512, 256);
        renderRecipeList(guiGraphics, relX, relY);
        renderToggleButton(guiGraphics, relX, relY);
        renderScrollbar(guiGraphics, relX, relY);
        renderBrowseSlotTags(guiGraphics, relX, relY);
    }

    /**
     * Picks the on or off sprite from the toggle state; both share v 143 and differ only in u.
     */
    private void renderToggleButton(GuiGraphics guiGraphics, int relX, int relY) {
        int u = isToggleActive ? toggleU_On : toggleU_Off;
        int v = isToggleActive ? toggleV_On : toggleV_Off;
        guiGraphics.blit(TEXTURE, relX + toggleX, relY + toggleY, u, v, toggleSize, toggleSize, 512, 256);
    }

    /**
     * Draws up to maxRowsVisible rows from scrollOffset, clipped by scissor to the list area. Rows
     * partly outside it are cut off.
     */
    private void renderRecipeList(GuiGraphics guiGraphics, int relX, int relY) {
        int listX = relX + listAreaX;
        int listY = relY + listAreaY;
        guiGraphics.enableScissor(listX, listY, listX + listAreaWidth, listY + listAreaHeight);

        // Tag ingredients cycle through their items every 30 ticks
        long cycle = minecraft.level.getGameTime() / 30;

        // Stops early when the list runs out. With 7 recipes and scrollOffset 2, rows 0..4 show
        // recipes 2..6.
        for (int i = 0; i < maxRowsVisible; i++) {
            int recipeIndex = i + scrollOffset;
            if (recipeIndex >= recipesToDisplay.size()) break;

            RecipeHolder<CuttingBoardRecipe> holder = recipesToDisplay.get(recipeIndex);
            CuttingBoardRecipe recipe = holder.value();
            // The extra + i adds the one-pixel gap: row 2 starts at listY + 54 + 2 = listY + 56.
            int rowY = listY + i * rowHeight + i;

            // Row background sprite, 88 pixels wide, which is narrower than the 94-pixel list
            // area.
            guiGraphics.blit(TEXTURE, listX, rowY, 279, 73, 88, rowHeight, 512, 256);

            // The selected row gets a translucent green overlay; alpha 0x40 keeps the sprite
            // visible underneath.
            if (holder.id().equals(selectedRecipeId)) {
                guiGraphics.fill(listX, rowY, listX + 88, rowY + rowHeight, 0x4000FF00);
            }

            Ingredient inputIngredient = recipe.getIngredients().get(0);
            Ingredient toolIngredient = recipe.getTool();
            List<ChanceResult> results = recipe.getRollableResults();
            ItemStack inputStack = getCyclingStack(inputIngredient, cycle);
            ItemStack toolStack = getCyclingStack(toolIngredient, cycle);
            ItemStack primaryOutput = results.isEmpty() ? ItemStack.EMPTY : results.get(0).stack();

            // An ingredient that resolves to more than one item is treated as a tag and marked
            // with a star.
            boolean inputIsTag = inputIngredient.getItems().length > 1;
            boolean toolIsTag = toolIngredient.getItems().length > 1;

            guiGraphics.renderItem(inputStack, listX + 4, rowY + 6);
            guiGraphics.renderItem(toolStack, listX + 31, rowY + 6);

            // More than one result draws a grid of small icons; otherwise the first result is
            // drawn full size, with its count when above 1.
            if (results.size() > 1 && hasChanceResults(results)) {
                renderChanceResults(guiGraphics, results, listX + 68, rowY + 5, cycle);
            } else {
                guiGraphics.renderItem(primaryOutput, listX + 68, rowY + 6);
                if (primaryOutput.getCount() > 1) {
                    guiGraphics.renderItemDecorations(this.font, primaryOutput, listX + 68, rowY + 6);
                }
            }

            int tagColor = 0xFFFFFF;
            // Stars sit near the lower right of the 16-pixel input (x 4) and tool (x 31) icons.
            if (inputIsTag) guiGraphics.drawString(font, "*", listX + 14, rowY + 17, tagColor);
            if (toolIsTag) guiGraphics.drawString(font, "*", listX + 41, rowY + 17, tagColor);
        }
        guiGraphics.disableScissor();
    }

    /**
     * Returns false for zero or one result. With two or more it returns true whether or not any
     * chance is below 1, because the final line then yields true.
     */
    private boolean hasChanceResults(List<ChanceResult> results) {
        if (results.size() <= 1) return false;
        for (ChanceResult result : results) {
            if (result.chance() < 1.0F) return true;
        }
        return results.size() > 1;
    }

    /**
     * Draws up to four results at half scale in a 2x2 grid of 8-pixel cells with a 1-pixel gap.
     * The offsets are (0,0), (9,0), (0,9) and (9,9) from the base.
     */
    private void renderChanceResults(GuiGraphics guiGraphics, List<ChanceResult> results, int baseX, int baseY, long cycle) {
        int smallSize = 8;
        int gap = 1;

        for (int i = 0; i < Math.min(4, results.size()); i++) {
            ChanceResult result = results.get(i);
            ItemStack stack = result.stack();

            int col = i % 2;
            int row = i / 2;
            int x = baseX + col * (smallSize + gap);
            int y = baseY + row * (smallSize + gap);

            // Each item gets its own push/pop, so the translate and half scale do not build up
            // across items or leak into later drawing.
            guiGraphics.pose().pushPose();
            guiGraphics.pose().translate(x, y, 0);
            guiGraphics.pose().scale(0.5f, 0.5f, 1.0f);
            guiGraphics.renderItem(stack, 0, 0);
            guiGraphics.pose().popPose();
        }
    }

    /**
     * Places the handle on the track in proportion to scrollOffset / maxScroll. With nothing to
     * scroll it stays at the top.
     */
    private void renderScrollbar(GuiGraphics guiGraphics, int relX, int relY) {
        int scrollHandleYOffset = 0;
        if (maxScroll > 0) {
            float scrollRatio = (float) scrollOffset / maxScroll;
            // Example: scrollOffset 3 of maxScroll 7 gives 0.428 * 113 = 48.4, truncated to 48
            // pixels down.
            scrollHandleYOffset = (int) (scrollRatio * scrollbarTrackHeight);
        }
        int scrollHandleY = relY + scrollbarY + scrollHandleYOffset;
        // While dragging, the sprite is taken 6 pixels to the right on the sheet to show the
        // pressed look.
        int u = isDraggingScrollbar ? scrollbarWidth : 0;
        int v = 199;
        guiGraphics.blit(TEXTURE, relX + scrollbarX, scrollHandleY, u, v, scrollbarWidth, scrollbarHeight, 512, 256);
    }

    /**
     * Draws stars over the two display slots at 195 and 218 when the clicked recipe's input or
     * tool is a tag.
     */
    private void renderBrowseSlotTags(GuiGraphics guiGraphics, int relX, int relY) {
        int browseSlot1X = relX + 195;
        int browseSlot1Y = relY + 14;
        int browseSlot2X = relX + 218;
        int browseSlot2Y = relY + 14;
        int tagColor = 0xFFFFFF;
        if (displayInputTag) {
            guiGraphics.drawString(font, "*", browseSlot1X + 12, browseSlot1Y + 12, tagColor);
        }
        if (displayToolTag) {
            guiGraphics.drawString(font, "*", browseSlot2X + 12, browseSlot2Y + 12, tagColor);
        }
    }

    /**
     * Picks one item of a multi-item ingredient by the time-based cycle. Example: cycle 7 over 3
     * items gives index 1.
     */
    private ItemStack getCyclingStack(Ingredient ingredient, long cycle) {
        ItemStack[] items = ingredient.getItems();
        if (items.length == 0) return ItemStack.EMPTY;
        // cycle comes from game time divided by 30 and is not negative, so the modulo is a valid
        // index.
        return items[(int) (cycle % items.length)];
    }

    /**
     * The list is refreshed before drawing so a change of held or board item shows in the same
     * frame. Tooltips are drawn last so they sit on top.
     */
    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        updateRecipesIfNeeded();
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        this.renderTooltip(guiGraphics, mouseX, mouseY);
        renderRecipeListTooltips(guiGraphics, mouseX, mouseY);
        renderToggleButtonTooltip(guiGraphics, mouseX, mouseY);
    }

    /**
     * Draws only the centered title in gray without shadow; no player-inventory label is drawn.
     */
    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        guiGraphics.drawString(this.font, this.title, titleLabelX, titleLabelY, 0x404040, false);
    }

    /**
     * Tooltip text depends on the state: active shows the forced id, and inactive without a
     * selection adds a prompt to pick a recipe first.
     */
    private void renderToggleButtonTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        int btnX = this.leftPos + toggleX;
        int btnY = this.topPos + toggleY;
        if (isHovering(btnX, btnY, toggleSize, toggleSize, mouseX, mouseY)) {
            List<Component> tooltip = new ArrayList<>();
            if (isToggleActive) {
                tooltip.add(Component.translatable("gui.valnoria_neoforge.toggle.active"));
                if (selectedRecipeId != null) {
                    // §7 is the Minecraft formatting code for gray, used for the id line.
                    tooltip.add(Component.literal("§7" + selectedRecipeId.toString()));
                }
            } else {
                tooltip.add(Component.translatable("gui.valnoria_neoforge.toggle.inactive"));
                if (selectedRecipeId == null) {
                    tooltip.add(Component.translatable("gui.valnoria_neoforge.toggle.select_first"));
                }
            }
            guiGraphics.renderTooltip(font, tooltip, Optional.empty(), mouseX, mouseY);
        }
    }

    /**
     * Hit tests run in order: toggle, scrollbar handle, list rows. The first match handles the
     * click, and anything else goes to the base screen.
     */
    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        int btnX = this.leftPos + toggleX;
        int btnY = this.topPos + toggleY;
        if (isHovering(btnX, btnY, toggleSize, toggleSize, (int)mouseX, (int)mouseY)) {
            if (!isToggleActive) {
                // Turning the toggle on needs a selection. Without one the click is swallowed and
                // nothing changes.
                if (selectedRecipeId == null) return true;
                isToggleActive = true;
                ModMessages.sendToServer(new PacketSetForcedRecipe(menu.getBlockPos(), selectedRecipeId));
            } else {
                isToggleActive = false;
                ModMessages.sendToServer(new PacketSetForcedRecipe(menu.getBlockPos(), null));
            }
            return true;
        }

        // Repeats the handle position math from renderScrollbar so the hit box matches the drawn
        // handle.
        int scrollHandleYOffset = 0;
        if (maxScroll > 0) {
            float scrollRatio = (float) scrollOffset / maxScroll;
            scrollHandleYOffset = (int) (scrollRatio * scrollbarTrackHeight);
        }
        int handleX = this.leftPos + scrollbarX;
        int handleY = this.topPos + scrollbarY + scrollHandleYOffset;
        if (isHovering(handleX, handleY, scrollbarWidth, scrollbarHeight, (int)mouseX, (int)mouseY)) {
            isDraggingScrollbar = true;
            return true;
        }

        int listX = this.leftPos + listAreaX;
        int listY = this.topPos + listAreaY;
        // The list bounds are half-open, so a click exactly at listY + 140 is outside.
        if (mouseY >= listY && mouseY < listY + listAreaHeight && mouseX >= listX && mouseX < listX + listAreaWidth) {
            int targetRowIndex = -1;
            // Finds the row under the cursor using the same 28-pixel stride as rendering. Clicks
            // in the one-pixel gaps match no row.
            for (int i = 0; i < maxRowsVisible; i++) {
                int renderedRowY = listY + i * rowHeight + i;
                if (mouseY >= renderedRowY && mouseY < renderedRowY + rowHeight) {
                    targetRowIndex = i;
                    break;
                }
            }

            // A click in a gap or below the last drawn row goes to the base screen handling.
            if (targetRowIndex == -1) {
                return super.mouseClicked(mouseX, mouseY, button);
            }

            int recipeIndex = targetRowIndex + scrollOffset;
            if (recipeIndex < recipesToDisplay.size()) {
                RecipeHolder<CuttingBoardRecipe> holder = recipesToDisplay.get(recipeIndex);

                CuttingBoardRecipe recipe = holder.value();
                long cycle = minecraft.level.getGameTime() / 30;

                Ingredient inputIngredient = recipe.getIngredients().get(0);
                Ingredient toolIngredient = recipe.getTool();
                // The display output comes from getResults, while rows and tooltips use
                // getRollableResults.
                ItemStack outputStack = recipe.getResults().isEmpty() ? ItemStack.EMPTY : recipe.getResults().get(0);

                ItemStack inputStack = getCyclingStack(inputIngredient, cycle);
                ItemStack toolStack = getCyclingStack(toolIngredient, cycle);
                // Slots 0, 1 and 2 get copies of the input, tool and output. For a tag, the slot
                // shows whichever item is in the cycle at click time.
                menu.getDisplayContainer().setItem(0, inputStack.copy());
                menu.getDisplayContainer().setItem(1, toolStack.copy());
                menu.getDisplayContainer().setItem(2, outputStack.copy());

                displayInputTag = inputIngredient.getItems().length > 1;
                displayToolTag = toolIngredient.getItems().length > 1;

                // Changing the selection while the toggle is on sends the new id at once, so the
                // forced recipe follows the click.
                selectedRecipeId = holder.id();
                if (isToggleActive) {
                    ModMessages.sendToServer(new PacketSetForcedRecipe(menu.getBlockPos(), selectedRecipeId));
                }
                return true;
            }
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    /**
     * Any release ends a handle drag, even outside the screen's controls.
     */
    @Override
    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        isDraggingScrollbar = false;
        return super.mouseReleased(mouseX, mouseY, button);
    }

    /**
     * While a handle drag is active, the cursor's height on the track sets scrollOffset directly
     * instead of using the drag deltas.
     */
    @Override
    public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (isDraggingScrollbar) {
            int trackTop = this.topPos + scrollbarY;
            double relativeY = mouseY - trackTop;
            // Clamped to the 0..113 track so dragging past either end pins the list to the top or
            // bottom.
            relativeY = Math.max(0, Math.min(scrollbarTrackHeight, relativeY));
            if (maxScroll > 0) {
                // Example: maxScroll 7 and relativeY 56.5 give 0.5 * 7 = 3.5, which rounds to 4.
                scrollOffset = (int) Math.round((relativeY / scrollbarTrackHeight) * maxScroll);
            }
            return true;
        }
        return super.mouseDragged(mouseX, mouseY, button, dragX, dragY);
    }

    /**
     * Wheel events over the list move it by whole rows. Wheel up (positive scrollY) moves toward
     * the top.
     */
    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        int listX = this.leftPos + listAreaX;
        int listY = this.topPos + listAreaY;
        if (mouseY >= listY && mouseY < listY + listAreaHeight && mouseX >= listX && mouseX < listX + listAreaWidth) {
            // Fractions add up: three deltas of 0.4 give 1.2, which moves one row and leaves 0.2.
            // The cast truncates toward zero, so downward scrolling behaves the same way.
            scrollRemainder += scrollY;
            scrollOffset -= (int) scrollRemainder;
            scrollRemainder -= (int) scrollRemainder;
            // Clamps to 0..maxScroll, so a list that fits never scrolls.
            scrollOffset = Math.max(0, Math.min(scrollOffset, maxScroll));
            return true;
        }
        return super.mouseScrolled(mouseX, mouseY, scrollX, scrollY);
    }

    /**
     * Finds the row under the cursor and shows a tooltip for its input icon, tool icon, or output
     * area. It stops after the first row hit.
     */
    private void renderRecipeListTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        int listX = this.leftPos + listAreaX;
        int listY = this.topPos + listAreaY;
        if (mouseY < listY || mouseY >= listY + listAreaHeight || mouseX < listX || mouseX >= listX + listAreaWidth) {
            return;
        }
        for (int i = 0; i < maxRowsVisible; i++) {
            int recipeIndex = i + scrollOffset;
            if (recipeIndex >= recipesToDisplay.size()) break;

            int rowY = listY + i * rowHeight + i;
            // Skips rows the cursor is not over, including the gap below each row.
            if (mouseY < rowY || mouseY >= rowY + rowHeight) continue;

            RecipeHolder<CuttingBoardRecipe> holder = recipesToDisplay.get(recipeIndex);
            CuttingBoardRecipe recipe = holder.value();
            long cycle = minecraft.level.getGameTime() / 30;

            Ingredient inputIngredient = recipe.getIngredients().get(0);
            Ingredient toolIngredient = recipe.getTool();
            List<ChanceResult> results = recipe.getRollableResults();

            // The 16x16 boxes match the icon positions used in renderRecipeList.
            if (isHovering(listX + 4, rowY + 6, 16, 16, mouseX, mouseY)) {
                renderTagTooltip(guiGraphics, mouseX, mouseY, inputIngredient, getCyclingStack(inputIngredient, cycle));
                return;
            } else if (isHovering(listX + 31, rowY + 6, 16, 16, mouseX, mouseY)) {
                renderTagTooltip(guiGraphics, mouseX, mouseY, toolIngredient, getCyclingStack(toolIngredient, cycle));
                return;
            } else {
                renderOutputTooltip(guiGraphics, mouseX, mouseY, results, listX, rowY);
                return;
            }
        }
    }

    /**
     * Uses the same layout test as rendering, so the hover boxes line up with either the single
     * icon or the grid cells.
     */
    private void renderOutputTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY, List<ChanceResult> results, int listX, int rowY) {
        if (results.isEmpty()) return;

        // Matches the test in renderRecipeList so the hover layout follows the drawn layout.
        boolean isMultiOutput = results.size() > 1 && hasChanceResults(results);

        if (!isMultiOutput) {
            if (isHovering(listX + 68, rowY + 6, 16, 16, mouseX, mouseY)) {
                renderChanceResultTooltip(guiGraphics, mouseX, mouseY, results.get(0));
            }
        } else {
            // Grid cell boxes are 8x8 at the same offsets as renderChanceResults. The 1-pixel gaps
            // between cells show no tooltip.
            int baseX = listX + 68;
            int baseY = rowY + 5;
            int smallSize = 8;
            int gap = 1;

            for (int j = 0; j < Math.min(4, results.size()); j++) {
                int col = j % 2;
                int row = j / 2;
                int itemX = baseX + col * (smallSize + gap);
                int itemY = baseY + row * (smallSize + gap);

                if (isHovering(itemX, itemY, smallSize, smallSize, mouseX, mouseY)) {
                    renderChanceResultTooltip(guiGraphics, mouseX, mouseY, results.get(j));
                    return;
                }
            }
        }
    }

    /**
     * Adds a blank line and an orange percentage line to the item tooltip only when the chance is
     * below 1.
     */
    private void renderChanceResultTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY, ChanceResult result) {
        ItemStack stack = result.stack();
        List<Component> tooltip = new ArrayList<>(getTooltipFromItem(Minecraft.getInstance(), stack));
        if (result.chance() < 1.0F) {
            tooltip.add(Component.empty());
            // %.0f rounds to a whole percent: a chance of 0.25 shows 25% and 0.125 shows 13%.
            tooltip.add(Component.translatable("gui.valnoria_neoforge.chance",
                            String.format("%.0f%%", result.chance() * 100))
                    .withStyle(style -> style.withColor(0xFFAA00)));
        }
        guiGraphics.renderTooltip(this.font, tooltip, stack.getTooltipImage(), mouseX, mouseY);
    }

    /**
     * Shows the tooltip of the item currently in the cycle, plus the tag marker line when the
     * ingredient has more than one item.
     */
    private void renderTagTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY, Ingredient ingredient, ItemStack stack) {
        List<Component> tooltip = new ArrayList<>(getTooltipFromItem(Minecraft.getInstance(), stack));
        if (ingredient.getItems().length > 1) {
            tooltip.add(Component.empty());
            tooltip.add(TAG_TOOLTIP);
        }
        guiGraphics.renderTooltip(this.font, tooltip, stack.getTooltipImage(), mouseX, mouseY);
    }

    /**
     * Takes absolute screen coordinates with half-open bounds. x 10 and width 16 cover 10 through
     * 25.
     */
    private boolean isHovering(int x, int y, int width, int height, int mouseX, int mouseY) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }
}
