package app.fetcher;

import app.room.dao.ObjectTriple;

import com.bumptech.glide.Registry$NoModelLoaderAvailableException;

import java.util.ArrayList;
import java.util.HashSet;

public final class ConnectionRequest {

    public final ArrayList<ModelLoaderEntry> entries = new ArrayList<>();

    /**
     * Entries whose factory is building right now; skipping them stops a factory that calls back
     * into this request from building itself again.
     */
    public final HashSet<ModelLoaderEntry> activeEntries = new HashSet<>();
    public final OrderPresenter pool;
    public final ObjectTriple listPool;
    /**
     * Shared by every instance.
     */
    public static final OrderPresenter defaultListPool = new OrderPresenter(8);
    public static final DiscountSheetListener emptyLoader = new DiscountSheetListener(2);

    public ConnectionRequest(ObjectTriple listPool) {
        this.listPool = listPool;
        this.pool = defaultListPool;
    }

    /**
     * 모델과 데이터 클래스 전체에 알맞은 모델 로더를 반환합니다.
     * 이 때, 여러 개의 등록된 모델로더가 데이터 클래스 전부를 hold할 경우
     * 해당하는 모든 모델 로더를 포함하는 로더가 반환됩니다.
     * <p>
     * 등록된 모델로더가 존재하지 않는 경우 예외가 발생합니다.
     */
    public synchronized <Model, Data> Connection<Model, Data> getLoader(
            Class<Model> modelClass, Class<Data> dataClass) {
        try {
            ArrayList<Connection<Model, Data>> loaders = new ArrayList<>();
            boolean isAnyEmptyLoader = false;
            for (ModelLoaderEntry entry : entries) {
                if (activeEntries.contains(entry)) {
                    // Records that a possible match was skipped because its factory is still
                    // building.
                    isAnyEmptyLoader = true;
                    continue;
                }
                // Matches when both registered classes equal or are supertypes of the requested
                // ones.
                if (entry.modelClass.isAssignableFrom(modelClass)
                        && entry.dataClass.isAssignableFrom(dataClass)) {
                    activeEntries.add(entry);
                    loaders.add((Connection<Model, Data>) entry.factory.build(this));
                    activeEntries.remove(entry);
                }
            }

            // Several matches are wrapped in one StreamModelLoader using listPool; a single match
            // is returned as is.
            if (loaders.size() > 1) {
                return new StreamModelLoader<>(2, loaders, listPool);
            } else if (loaders.size() == 1) {
                return loaders.get(0);
            } else {
                // 현재 생성 중인 항목 때문에 건너뛴 로더가 있으면 빈 로더를 반환합니다.
                if (isAnyEmptyLoader) {
                    return (Connection<Model, Data>) emptyLoader;
                }
                throw new Registry$NoModelLoaderAvailableException(modelClass, dataClass);
            }
        } catch (Throwable t) {
            // On any failure, including the no-loader exception, the whole set is cleared, which
            // also drops entries of outer builds still in progress.
            activeEntries.clear();
            throw t;
        }
    }

    /**
     * 입력된 모델 클래스에 사용될 수 있는 모든 데이터 클래스를 반환합니다.
     */
    public synchronized <Model> ArrayList<Class<?>> getDataClasses(Class<Model> modelClass) {
        ArrayList<Class<?>> result = new ArrayList<>();
        for (ModelLoaderEntry entry : entries) {
            // Each data class is kept once, in registration order.
            if (!result.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    /**
     * 입력된 모델에 알맞는 모델로더 리스트를 반환합니다.
     * 등록되지 않은 모델의 경우 size가 0인 리스트를 반환합니다.
     */
    @SuppressWarnings("unchecked")
    public synchronized <Model> ArrayList<Connection<Model, ?>> getModelLoaders(Class<Model> modelClass) {
        try {
            ArrayList result = new ArrayList<>();
            for (ModelLoaderEntry entry : entries) {
                if (activeEntries.contains(entry)) {
                    continue;
                }

                // Only the model class is checked here, so loaders for every data class are built.
                if (entry.modelClass.isAssignableFrom(modelClass)) {
                    activeEntries.add(entry);
                    result.add(entry.factory.build(this));
                    activeEntries.remove(entry);
                }
            }
            return result;
        } catch (Throwable t) {
            activeEntries.clear();
            throw t;
        }
    }
}
