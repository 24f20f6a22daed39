/*
 * Static helpers for a multi-album editor that trim album items to a span of their combined
 * timeline, sum clip lengths, turn an album item into a media record, build the list of
 * alternating transition slots and media items, drop transitions too close to a trimmed span's
 * edges, and copy a track config. The cut and transition helpers both read each album item's
 * startTime and endTime. transLocalAlbumInfoToMultiMediaData also writes endTime and duration back
 * into the item it converts, so the caller's album item changes. No state is kept between calls.
 */
package com.baidu.edit.multimedia;

import com.baidu.bdvideo.R;
import com.baidu.edit.multimedia.entity.MultiMediaItem;
import com.baidu.edit.multimedia.localfile.entity.MultiVideoTimeLimitConfig;
import com.baidu.minivideo.effect.core.vlogedit.MediaTrack;
import com.baidu.minivideo.effect.core.vlogedit.MediaTrackConfig;
import com.baidu.minivideo.effect.core.vlogedit.MediaTransition;
import com.baidu.minivideo.effect.core.vlogedit.ShaderConfig;
import com.baidu.ugc.bean.LocalAlbumInfo;
import com.baidu.ugc.editvideo.data.MultiMediaData;
import com.baidu.ugc.editvideo.record.source.multimedia.utils.MultiDataSourceUtil;
import com.baidu.ugc.utils.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MultimediaEditHelper {
    public static final int PHOTO_TIME = 3000;

    /**
     * 相册素材截取时间的时候，计算相册总的截取长度
     * 计算总的截取时间
     * 相册总长度大于总的截取长度
     */
    public static List<LocalAlbumInfo> calculateTotalCutTime(List<LocalAlbumInfo> localAlbumList,
                                                             long curTotalStartTime, long curTotalEndTime) {
        // A null or empty input yields null, not an empty list, so callers must check for null.
        if (ListUtils.isEmpty(localAlbumList)) {
            return null;
        }
        //获取开始裁切的相册，及裁切的开始位置
        int startAlbum = 0;
        // If no album reaches the start, its index and time stay 0, so the range starts at the
        // first album. If no album reaches the end, the range ends at the last album's end.
        long startTime = 0;
        int endAlbum = localAlbumList.size() - 1;
        long endTime = localAlbumList.get(endAlbum).endTime;

        // Running sum of each album's getDurationWithSpeed(), so after step i it is the point on
        // the combined timeline where album i ends.
        int totalDuration = 0;
        for (int i = 0; i < localAlbumList.size(); i++) {
            LocalAlbumInfo localAlbumInfo = localAlbumList.get(i);
            totalDuration += localAlbumInfo.getDurationWithSpeed();
            // The first album whose end reaches curTotalStartTime holds the cut start.
            // remainingTime is how far into that album the start falls, in timeline time, and
            // multiplying by the speed maps it onto the album's own time. Example with speed 1 and
            // albums of 4000 and 6000, start 5000: album 0 ends at 4000, which is too early. Album
            // 1 ends at 10000, so remainingTime = 6000 - 5000 = 1000 and startTime = its startTime
            // + 1000.
            if (totalDuration >= curTotalStartTime) {
                long remainingTime = localAlbumInfo.getDurationWithSpeed() - (totalDuration - curTotalStartTime);
                startTime = (long) (localAlbumInfo.startTime + localAlbumInfo.getCurrentSpeed() * remainingTime);
                startAlbum = i;
                break;
            }
        }
        //获取裁剪点落在哪个相册。及其位置信息。
        totalDuration = 0;
        for (int i = 0; i < localAlbumList.size(); i++) {
            LocalAlbumInfo localAlbumInfo = localAlbumList.get(i);
            totalDuration += localAlbumInfo.getDurationWithSpeed();
            // The end is found the same way, but the overshoot past curTotalEndTime is scaled by
            // speed and taken off the album's endTime. With the same albums and an end of 8000,
            // the overshoot is 2000, so album 1 ends at its endTime - 2000.
            if (totalDuration >= curTotalEndTime) {
                endTime = (long) (localAlbumInfo.endTime
                        - (totalDuration - curTotalEndTime) * localAlbumInfo.getCurrentSpeed());
                endAlbum = i;
                break;
            }
        }
        // Builds new items and leaves the inputs unchanged. Only the first copy gets the new start
        // and only the last gets the new end; when both fall in one album, that copy gets both. If
        // the start lands in a later album than the end, the loop runs zero times and an empty
        // list is returned.
        List<LocalAlbumInfo> cutAlbumList = new ArrayList<>();
        for (int i=startAlbum; i<=endAlbum; i++){
            LocalAlbumInfo cutAlbumInfo =new LocalAlbumInfo();
            LocalAlbumInfo splitTarget = localAlbumList.get(i);
            cutAlbumInfo.startTime = splitTarget.startTime;
            if (i==startAlbum){
                cutAlbumInfo.startTime = startTime;
            }
            cutAlbumInfo.endTime = splitTarget.endTime;
            if (i==endAlbum){
                cutAlbumInfo.endTime =endTime;
            }
            cutAlbumInfo.mediaType =splitTarget.mediaType;
            cutAlbumInfo.path =splitTarget.path;
            cutAlbumInfo.angle =splitTarget.angle;
            cutAlbumInfo.height =splitTarget.height;
            cutAlbumInfo.width =splitTarget.width;
            cutAlbumInfo.duration =splitTarget.duration;
            // Every copy is marked selected, whatever the source's flag was.
            cutAlbumInfo.isSelected =true;
            cutAlbumInfo.mSelfSpeed =splitTarget.mSelfSpeed;
            cutAlbumInfo.mGlobalSpeed =splitTarget.mGlobalSpeed;
            cutAlbumList.add(cutAlbumInfo);
        }
        return cutAlbumList;
    }

    /**
     * 累加素材时长，直到不小于endTime，返回累加后的时长
     */
    public static long getEndDuration(List<MultiMediaData> list,
                                      long endTime) {

        // Returns the running total at the first clip boundary that reaches endTime, so endTime is
        // rounded up to a clip end. With durations 3000, 4000 and 5000 and endTime 5000, the
        // result is 7000. If endTime is never reached, the total of all clips is returned. An
        // empty list gives 0.
        long totalDuration = 0;
        if (ListUtils.isEmpty(list)) {
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {
            totalDuration += list.get(i).getDuration();
            if (totalDuration >= endTime) {
                return totalDuration;
            }
        }
        return totalDuration;
    }

    /**
     * LocalAlbumInfo转换为MultiMediaData
     */
    public static MultiMediaData transLocalAlbumInfoToMultiMediaData(LocalAlbumInfo localAlbumInfo) {
        MultiMediaData multiMediaData = null;
        // The photo length comes from a fresh MultiVideoTimeLimitConfig and is multiplied by 1000
        // to match the scale of start and end. The cast applies before the multiplication.
        long photoTime = (long) new MultiVideoTimeLimitConfig().photoTime * 1000L;

        // mediaType 0 is treated as an image and 1 as a video. Any other type returns null.
        if (localAlbumInfo.mediaType == 0) {
            //图片
            multiMediaData = new MultiMediaData();
            multiMediaData.path = localAlbumInfo.path;
            multiMediaData.type = 0;
            multiMediaData.start = localAlbumInfo.startTime;
            // An image always ends at photoTime, whatever its start. The same value is written
            // back into the album item's endTime and duration, so later readers of that item, such
            // as the adapter's duration label, see it.
            multiMediaData.end = photoTime;
            localAlbumInfo.endTime = photoTime;
            localAlbumInfo.duration = photoTime;
            multiMediaData.originalDuration = photoTime;
            multiMediaData.addDefaultEffect = true;
            multiMediaData.mSpeed = localAlbumInfo.getCurrentSpeed();
        } else if (localAlbumInfo.mediaType == 1) {
            //视频
            multiMediaData = new MultiMediaData();
            multiMediaData.path = localAlbumInfo.path;
            MultiDataSourceUtil.initVideoByPath(multiMediaData);
            multiMediaData.type = 1;
            // The bounds below use originalDuration as it stands after initVideoByPath. The start
            // is copied only when it lies in [0, originalDuration); otherwise it stays at the
            // record's default.
            if (localAlbumInfo.startTime >= 0 && localAlbumInfo.startTime < multiMediaData.originalDuration) {
                multiMediaData.start = localAlbumInfo.startTime;
            }
            // The end defaults to the full length. The album's endTime is used only if it is after
            // its start and not past the length. For example, a length of 10000 with start 2000
            // and endTime 12000 gives an end of 10000, and that clamped end is written back into
            // the album item.
            multiMediaData.end = multiMediaData.originalDuration;
            if (localAlbumInfo.endTime > localAlbumInfo.startTime && localAlbumInfo.endTime <= multiMediaData.originalDuration) {
                multiMediaData.end = localAlbumInfo.endTime;
            }
            localAlbumInfo.endTime = multiMediaData.end;
            localAlbumInfo.duration = multiMediaData.originalDuration;
            multiMediaData.mSpeed = localAlbumInfo.getCurrentSpeed();
        }
        return multiMediaData;
    }

    /**
     * 把md转成mmi
     */
    public static List<MultiMediaItem> transMediaDataToMediaItems(List<LocalAlbumInfo> localAlbumInfos,
                                                                  List<MultiMediaData> mediaDatas, int mediaSize) {
        // Returns null when either list is null or empty.
        if (ListUtils.isEmpty(localAlbumInfos) || ListUtils.isEmpty(mediaDatas)) {
            return null;
        }
        List<MultiMediaItem> multiMediaItems = new ArrayList<>();
        //每隔一个区分一个item是转场还是视频
        for (int i = 0; i < mediaSize; i++) {
            MultiMediaItem multiMediaItem = new MultiMediaItem();
            if (i % 2 == 0) {
                //转场
                multiMediaItem.setType(1);
                // New transition slots show the default add-transition icon, which the adapter
                // uses while no TransitionItem is set.
                multiMediaItem.setTransitionIconId(R.drawable.icon_add_transition);
            } else {
                //多相册的资源
                multiMediaItem.setType(0);
                int index = (i / 2) % mediaSize;
                LocalAlbumInfo info = localAlbumInfos.get(index);
                // When ListUtils.getItem yields null for this index, the item keeps no media data
                // and carries only the album info.
                MultiMediaData multiMediaData = ListUtils.getItem(mediaDatas, index);
                if (multiMediaData != null) {
                    multiMediaItem.setMultiMediaData(multiMediaData);
                }
                multiMediaItem.setLocalAlbumInfo(info);
            }
            multiMediaItems.add(multiMediaItem);
        }
        return multiMediaItems;
    }

    /**
     * 多相册剪辑，剪辑时长后，调整转场位置。
     */
    public static List<MediaTrack> getAdjustMediatracks(List<LocalAlbumInfo> localAlbumInfos,
                                                        List<MediaTrack> mediaTracks) {
        // Returns null when either list is null or empty.
        if (ListUtils.isEmpty(mediaTracks) || ListUtils.isEmpty(localAlbumInfos)) {
            return null;
        }
        List<MediaTrack> adjustMediaTracks = new ArrayList<>();
        // Works on a clone of each track, and the returned list holds those clones.
        for (MediaTrack mediaTrack : mediaTracks) {
            adjustMediaTracks.add((MediaTrack) mediaTrack.clone());
        }
        long start = 0;
        long segmentDuration = 0;
        // start is the first album's startTime. segmentDuration sums each album's endTime -
        // startTime, which are raw times and not speed-adjusted. Together they give the span that
        // transitions are tested against.
        if (!ListUtils.isEmpty(localAlbumInfos)) {
            for (int i = 0; i < localAlbumInfos.size(); i++) {
                if (i == 0) {
                    start = localAlbumInfos.get(i).startTime;
                }
                segmentDuration += (localAlbumInfos.get(i).endTime - localAlbumInfos.get(i).startTime);
            }
        }
        //遍历转场，确定位置是否调整。
        for (MediaTrack mediaTrack : adjustMediaTracks) {
            if (!ListUtils.isEmpty(mediaTrack.mediaTransitions)) {
                // Transitions are removed through the iterator so the list can shrink during the
                // walk.
                Iterator<MediaTransition> iterator = mediaTrack.mediaTransitions.iterator();
                while (iterator.hasNext()) {
                    MediaTransition mediaTransition = iterator.next();
                    // A transition is kept only if it starts more than its own duration after
                    // start and ends more than its duration before start + segmentDuration. With
                    // start 0, segment 10000 and duration 500, it needs start > 500 and end < 9500.
                    if ((mediaTransition.start - start > mediaTransition.duration) &&
                            (start + segmentDuration - mediaTransition.end > mediaTransition.duration)) {
                    } else {//不符合时间预期，移除掉。
                        iterator.remove();
                    }
                }
            }
        }
        return adjustMediaTracks;
    }


    /**
     * Returns null for null input. Transition configs, media tracks and ShaderConfig values are
     * copied with clone(). The shader resource and effect config maps get new maps holding the
     * same values, and the transition resource list gets a new list with the same elements. Empty
     * source lists are skipped, leaving the copy's field at its default.
     */
    public static MediaTrackConfig cloneMediaTrackConfig(MediaTrackConfig trackConfig) {
        MediaTrackConfig cloneMediaTrackConfig = null;
        if (trackConfig != null) {
            cloneMediaTrackConfig = new MediaTrackConfig();
            cloneMediaTrackConfig.name = trackConfig.name;
            cloneMediaTrackConfig.id = trackConfig.id;
            cloneMediaTrackConfig.importType = trackConfig.importType;

            //转场克隆
            if (!ListUtils.isEmpty(trackConfig.transitionConfigs)) {
                List<MediaTransition> list = new ArrayList<>();
                for (MediaTransition bean : trackConfig.transitionConfigs) {
                    list.add(((MediaTransition) bean.clone()));
                }
                cloneMediaTrackConfig.transitionConfigs = list;
            }

            //转场资源地址
            if (trackConfig.shaderResourceMap != null) {
                Map<String, String> hashMap = new HashMap<>();

                Iterator<Map.Entry<String, String>> iterator = trackConfig.shaderResourceMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    hashMap.put(entry.getKey(), entry.getValue());
                }
                cloneMediaTrackConfig.shaderResourceMap = hashMap;
            }

            //转场配置
            if (trackConfig.shaderConfigMapDebug != null) {
                Map<String, ShaderConfig> hashMap = new HashMap<>();
                Iterator<Map.Entry<String, ShaderConfig>> iterator = trackConfig.shaderConfigMapDebug.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, ShaderConfig> entry = iterator.next();
                    // Every ShaderConfig value must be non-null, because each one is cloned.
                    hashMap.put(entry.getKey(), (ShaderConfig) entry.getValue().clone());
                }
                cloneMediaTrackConfig.shaderConfigMapDebug = hashMap;
            }


            if (trackConfig.effectConfigMap != null) {
                Map hashMap = new HashMap<>();
                Iterator<? extends Map.Entry<?, ?>> iterator = trackConfig.effectConfigMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<?, ?> entry = iterator.next();
                    hashMap.put(entry.getKey(), entry.getValue());
                }
                cloneMediaTrackConfig.effectConfigMap = hashMap;
            }

            if (!ListUtils.isEmpty(trackConfig.transitionResourceList)) {
                cloneMediaTrackConfig.transitionResourceList = new ArrayList<>(trackConfig.transitionResourceList);
            }

            if (!ListUtils.isEmpty(trackConfig.mediaTracks)) {
                List<MediaTrack> mediaTrackList = new ArrayList<>();
                for (MediaTrack bean : trackConfig.mediaTracks) {
                    mediaTrackList.add(((MediaTrack) bean.clone()));
                }
                cloneMediaTrackConfig.mediaTracks = mediaTrackList;
            }

            cloneMediaTrackConfig.maxVideoDuration = trackConfig.maxVideoDuration;
            // effectResourceMap is assigned by reference, so the copy and the source share that
            // map.
            cloneMediaTrackConfig.effectResourceMap = trackConfig.effectResourceMap;
            cloneMediaTrackConfig.templateType = trackConfig.templateType;
        }
        return cloneMediaTrackConfig;
    }
}
