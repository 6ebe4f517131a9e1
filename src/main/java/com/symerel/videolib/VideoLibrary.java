/*
 * Builds fixed catalogues of tutorial videos, one static method per group, each returning a newly
 * built ArrayList of VideoItem objects. Every method follows the same steps: it constructs a
 * VideoItem from its remote .mp4 URL, assigns title, category, coverRes and summary straight onto
 * the item's fields, and appends it to the list. List order is therefore exactly the order of the
 * add calls. No field or state is shared between methods or between calls, so callers may invoke
 * them in any order, and changing a returned list or its items never affects a later call.
 * Category values run from 1 to 5, and two methods both use 4.
 */
package com.symerel.videolib;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频资源库
 */
public class VideoLibrary {

    // 少儿绘画技法 - 绘画教程
    public static List<VideoItem> getChildrenPaintingVideos() {
        // Builds 18 items, all with category 1 and cover tu_1. Each call creates a new list and 18
        // new items, so two calls return distinct objects. Comparing items from separate calls
        // with == is always false, even when their fields match.
        List<VideoItem> list = new ArrayList<>();
        
        // The constructor takes only the URL, and the other fields are filled in afterwards, so an
        // item is incomplete until the four assignments below have run. The path is already
        // percent-encoded and must be used as it stands: encoding it again would turn each % into
        // %25 and point to a different path.
        VideoItem v1 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E5%B0%91%E5%84%BF%E7%BB%98%E7%94%BB%E6%8A%80%E6%B3%95/%20%E5%A6%82%E4%BD%95%E4%B8%BA%E5%AD%A9%E5%AD%90%E7%94%BB%E4%B8%80%E5%8F%AA%E5%A4%A7%E8%B1%A1%E5%B9%B6%E6%B6%82%E4%B8%8A%E9%A2%9C%E8%89%B2.mp4");
        // Category and cover are identical for all 18 items in this group, so the title is the
        // only field here that sets them apart on screen. It is a separate string from the URL, so
        // renaming a title does not change which file is played.
        v1.title = "如何为孩子画一只大象并涂上颜色";
        // Only this method assigns category 1, so a consumer that groups the results of every
        // method by category finds exactly these 18 items under 1.
        v1.category = 1;
        // All 18 items point to the same tu_1 cover, so the cover cannot tell one video in this
        // group from another.
        v1.coverRes = R.mipmap.tu_1;
        // Items 1 and 2 each assign their own summary text. Items 3 to 18 all reuse one other
        // string.
        v1.summary = "十字架定位，五官再也不会画偏啦！";
        // Adding each item right after its fields are set keeps its list index equal to its local
        // number minus one; v1 lands at index 0 and v18 at index 17. Moving an add call moves the
        // item in the list the caller receives.
        list.add(v1);

        VideoItem v2 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E5%B0%91%E5%84%BF%E7%BB%98%E7%94%BB%E6%8A%80%E6%B3%95/%20%E6%95%99%E5%AD%A9%E5%AD%90%E7%94%BB%E6%B1%89%E5%A0%A1%E3%80%81%E8%96%AF%E6%9D%A1%E3%80%81%E5%8F%AF%E4%B9%90%E5%B9%B6%E4%B8%BA%E5%85%B6%E4%B8%8A%E8%89%B2.mp4");
        v2.title = "教孩子画汉堡、薯条、可乐并为其上色";
        v2.category = 1;
        v2.coverRes = R.mipmap.tu_1;
        v2.summary = "阴影叠加的基本技巧";
        list.add(v2);

        VideoItem v3 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E5%B0%91%E5%84%BF%E7%BB%98%E7%94%BB%E6%8A%80%E6%B3%95/%20%E7%94%BB%E4%B8%AA%E5%BD%A9%E8%99%B9%E6%B1%A4%E5%9C%86%E5%BA%86%E7%A5%9D%E4%B8%80%E4%B8%8B.mp4");
        v3.title = "画个彩虹汤圆庆祝一下";
        v3.category = 1;
        v3.coverRes = R.mipmap.tu_1;
        // From here through v18, every summary is the same string literal. Java interns equal
        // literals, so these items hold one shared String instance, which is harmless because
        // strings are immutable.
        v3.summary = "教孩子画汉堡、薯条、可乐并为其上色";
        list.add(v3);

        VideoItem v4 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E5%B0%91%E5%84%BF%E7%BB%98%E7%94%BB%E6%8A%80%E6%B3%95/%E5%84%BF%E7%AB%A5%E5%A1%AB%E8%89%B2%E7%AE%80%E7%AC%94%E7%94%BB%20.mp4");
        v4.title = "儿童填色简笔画";
        v4.category = 1;
        v4.coverRes = R.mipmap.tu_1;
        v4.summary = "教孩子画汉堡、薯条、可乐并为其上色";
        list.add(v4);

        VideoItem v5 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E5%B0%91%E5%84%BF%E7%BB%98%E7%94%BB%E6%8A%80%E6%B3%95/%E5%86%AC%E5%A4%A9%E4%B9%9F%E6%98%AF%E5%8F%AF%E4%BB%A5%E5%90%83%E5%86%B0%E6%B7%87%E6%B7%8B%E7%9A%84%20%E7%9C%8B%E7%9C%8B%E4%BD%A0%E5%96%9C%E6%AC%A2%E4%BB%80%E4%B9%88%E5%8F%A3%E5%91%B3.mp4");
        // The title keeps its inner space exactly as written; nothing in this class trims or
        // normalises titles or summaries before they are stored.
        v5.title = "冬天也是可以吃冰淇淋的 看看你喜欢什么口味";
        v5.category = 1;
        v5.coverRes = R.mipmap.tu_1;
        v5.summary = "教孩子画汉堡、薯条、可乐并为其上色";
        list.add(v5);

        VideoItem v6 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E5%B0%91%E5%84%BF%E7%BB%98%E7%94%BB%E6%8A%80%E6%B3%95/%E5%A6%82%E4%BD%95%E4%B8%BA%E5%AD%A9%E5%AD%90%E7%94%BB%E4%B8%80%E5%8F%AA%E9%97%AA%E4%BA%AE%E7%9A%84%E5%B0%8F%E7%8C%AB%E5%92%AA.mp4");
        v6.title = "如何为孩子画一只闪亮的小猫咪";
        v6.category = 1;
        v6.coverRes = R.mipmap.tu_1;
        v6.summary = "教孩子画汉堡、薯条、可乐并为其上色";
        list.add(v6);

        VideoItem v7 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E5%B0%91%E5%84%BF%E7%BB%98%E7%94%BB%E6%8A%80%E6%B3%95/%E5%A6%82%E4%BD%95%E7%94%BB%E5%AE%9D%E5%AE%9D%E5%96%9C%E6%AC%A2%E7%9A%84%E6%B0%B4%E6%9E%9C%E5%B9%B6%E6%B6%82%E8%89%B2.mp4");
        v7.title = "如何画宝宝喜欢的水果并涂色";
        v7.category = 1;
        v7.coverRes = R.mipmap.tu_1;
        v7.summary = "教孩子画汉堡、薯条、可乐并为其上色";
        list.add(v7);

        VideoItem v8 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E5%B0%91%E5%84%BF%E7%BB%98%E7%94%BB%E6%8A%80%E6%B3%95/%E5%A6%82%E4%BD%95%E7%BB%99%E5%AD%A9%E5%AD%90%E7%94%BB%E4%B8%80%E5%8F%AA%E7%8B%AC%E8%A7%92%E5%85%BD.mp4");
        v8.title = "如何给孩子画一只独角兽";
        v8.category = 1;
        v8.coverRes = R.mipmap.tu_1;
        v8.summary = "教孩子画汉堡、薯条、可乐并为其上色";
        list.add(v8);

        VideoItem v9 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E5%B0%91%E5%84%BF%E7%BB%98%E7%94%BB%E6%8A%80%E6%B3%95/%E5%AE%9D%E5%AE%9D%E5%AD%A6%E4%BC%9A%E7%94%BB6%E7%A7%8D%E5%A5%BD%E7%9C%8B%E5%8F%88%E5%A5%BD%E5%90%83%E7%9A%84%E6%A3%92%E6%A3%92%E7%B3%96.mp4");
        v9.title = "宝宝学会画6种好看又好吃的棒棒糖";
        v9.category = 1;
        v9.coverRes = R.mipmap.tu_1;
        v9.summary = "教孩子画汉堡、薯条、可乐并为其上色";
        list.add(v9);

        VideoItem v10 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E5%B0%91%E5%84%BF%E7%BB%98%E7%94%BB%E6%8A%80%E6%B3%95/%E5%AE%9D%E5%AE%9D%E5%AD%A6%E7%94%BB%E7%94%BB%E2%80%94%E2%80%94%E8%9B%8B%E7%B3%95.mp4");
        v10.title = "宝宝学画画——蛋糕";
        v10.category = 1;
        v10.coverRes = R.mipmap.tu_1;
        v10.summary = "教孩子画汉堡、薯条、可乐并为其上色";
        list.add(v10);

        VideoItem v11 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E5%B0%91%E5%84%BF%E7%BB%98%E7%94%BB%E6%8A%80%E6%B3%95/%E5%AE%9D%E5%AE%9D%E5%B7%B4%E5%A3%AB%E7%AE%80%E7%AC%94%E7%94%BB%E5%A1%AB%E8%89%B2%EF%BC%8C%E5%BF%AB%E6%9D%A5%E7%8C%9C%E7%8C%9C%E9%A2%86%E5%B8%A6%E6%98%AF%E4%BB%80%E4%B9%88%E9%A2%9C%E8%89%B2_.mp4");
        v11.title = "宝宝巴士简笔画填色，快来猜猜领带是什么颜色";
        v11.category = 1;
        v11.coverRes = R.mipmap.tu_1;
        v11.summary = "教孩子画汉堡、薯条、可乐并为其上色";
        list.add(v11);

        VideoItem v12 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E5%B0%91%E5%84%BF%E7%BB%98%E7%94%BB%E6%8A%80%E6%B3%95/%E5%B0%91%E5%84%BF%E7%BA%BF%E6%8F%8F%E6%95%99%E5%AD%A6-%E6%89%8B%E5%A5%97.mp4");
        v12.title = "少儿线描教学-手套";
        v12.category = 1;
        v12.coverRes = R.mipmap.tu_1;
        v12.summary = "教孩子画汉堡、薯条、可乐并为其上色";
        list.add(v12);

        VideoItem v13 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E5%B0%91%E5%84%BF%E7%BB%98%E7%94%BB%E6%8A%80%E6%B3%95/%E5%B9%BC%E5%84%BF%E5%84%BF%E7%AB%A5%E7%BB%98%E7%94%BB%E5%AD%A6%E7%94%BB%E8%9D%B4%E8%9D%B6.mp4");
        v13.title = "幼儿儿童绘画学画蝴蝶";
        v13.category = 1;
        v13.coverRes = R.mipmap.tu_1;
        v13.summary = "教孩子画汉堡、薯条、可乐并为其上色";
        list.add(v13);

        VideoItem v14 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E5%B0%91%E5%84%BF%E7%BB%98%E7%94%BB%E6%8A%80%E6%B3%95/%E6%95%99%E5%AD%A9%E5%AD%90%E7%94%BB%E9%97%AA%E4%BA%AE%E7%9A%84%E5%86%B0%E6%BF%80%E5%87%8C%E5%B9%B6%E4%B8%BA%E5%85%B6%E4%B8%8A%E8%89%B2.mp4");
        v14.title = "教孩子画闪亮的冰激凌并为其上色";
        v14.category = 1;
        v14.coverRes = R.mipmap.tu_1;
        v14.summary = "教孩子画汉堡、薯条、可乐并为其上色";
        list.add(v14);

        VideoItem v15 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E5%B0%91%E5%84%BF%E7%BB%98%E7%94%BB%E6%8A%80%E6%B3%95/%E7%94%BB%E4%B8%80%E4%B8%AA%E9%97%AA%E9%97%AA%E5%8F%91%E5%85%89%E7%9A%84%E5%BD%A9%E8%99%B9%E7%9D%80%E8%89%B2.mp4");
        v15.title = "画一个闪闪发光的彩虹着色";
        v15.category = 1;
        v15.coverRes = R.mipmap.tu_1;
        v15.summary = "教孩子画汉堡、薯条、可乐并为其上色";
        list.add(v15);

        VideoItem v16 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E5%B0%91%E5%84%BF%E7%BB%98%E7%94%BB%E6%8A%80%E6%B3%95/%E7%94%BB%E4%B8%80%E7%94%BB%E5%AE%89%E5%A8%9C%E7%9A%84%E5%85%AC%E4%B8%BB%E8%A3%99%E3%80%82.mp4");
        v16.title = "画一画安娜的公主裙";
        v16.category = 1;
        v16.coverRes = R.mipmap.tu_1;
        v16.summary = "教孩子画汉堡、薯条、可乐并为其上色";
        list.add(v16);

        VideoItem v17 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E5%B0%91%E5%84%BF%E7%BB%98%E7%94%BB%E6%8A%80%E6%B3%95/%E7%AE%80%E7%AC%94%E7%94%BB%E5%A6%82%E4%BD%95%E7%94%BB%E5%85%AC%E4%BA%A4%E8%BD%A6.mp4");
        v17.title = "简笔画如何画公交车";
        v17.category = 1;
        v17.coverRes = R.mipmap.tu_1;
        v17.summary = "教孩子画汉堡、薯条、可乐并为其上色";
        list.add(v17);

        VideoItem v18 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E5%B0%91%E5%84%BF%E7%BB%98%E7%94%BB%E6%8A%80%E6%B3%95/%E9%97%AA%E9%97%AA%E5%8F%91%E5%85%89%E7%9A%84%E7%9A%87%E5%86%A0.mp4");
        v18.title = "闪闪发光的皇冠";
        v18.category = 1;
        v18.coverRes = R.mipmap.tu_1;
        v18.summary = "教孩子画汉堡、薯条、可乐并为其上色";
        list.add(v18);

        // Hands back the ArrayList itself. No other reference to it survives the method, so the
        // caller owns the list and may sort, filter or extend it freely.
        return list;
    }

    // 手工制作
    public static List<VideoItem> getHandmadeVideos() {
        // Builds 17 items, all with category 2 and cover tu_2. As in the other methods, new
        // objects are created on every call and none are cached.
        List<VideoItem> list = new ArrayList<>();
        
        // These URLs sit in the same encoded parent directory as the children's painting URLs.
        // Only the subdirectory segment and the file name differ, so moving the group on the
        // server means changing that one segment in all 17 URLs.
        VideoItem v1 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E6%89%8B%E5%B7%A5%E5%88%B6%E4%BD%9C/DIY%E5%9C%A3%E8%AF%9E%E8%8A%82%E6%89%8B%E5%B7%A5%E8%89%BA%E5%93%81.mp4");
        v1.title = "DIY圣诞节手工艺品";
        // No other method assigns category 2, so grouping by category yields these 17 items and no
        // others.
        v1.category = 2;
        v1.coverRes = R.mipmap.tu_2;
        // All 17 items in this group assign this same summary literal, and item v2 of the
        // children's painting list uses it as well. Each assignment is a separate place in the
        // source, so editing the text here changes only this item.
        v1.summary = "阴影叠加的基本技巧";
        list.add(v1);

        VideoItem v2 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E6%89%8B%E5%B7%A5%E5%88%B6%E4%BD%9C/%E3%80%90%E5%B0%91%E5%84%BF%E6%8A%98%E7%BA%B8%E2%80%94%E2%80%94%E5%9B%9B%E5%8F%B6%E8%8D%89%E3%80%91%E7%AE%80%E5%8D%95%E6%8A%98%E7%BA%B8%E4%BA%94%E5%88%86%E9%92%9F%E6%90%9E%E5%AE%9A.mp4");
        // The full-width brackets in this title are ordinary characters stored verbatim; no code
        // here parses or strips them.
        v2.title = "【少儿折纸——四叶草】简单折纸五分钟搞定";
        v2.category = 2;
        v2.coverRes = R.mipmap.tu_2;
        v2.summary = "阴影叠加的基本技巧";
        list.add(v2);

        VideoItem v3 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E6%89%8B%E5%B7%A5%E5%88%B6%E4%BD%9C/%E4%B8%80%E5%BC%A0%E7%BA%B8%E6%8A%98%E5%A4%A9%E8%93%9D%E8%89%B2%E7%9A%84%E5%8D%83%E7%BA%B8%E9%B9%A4%E6%8A%98%E6%B3%95.mp4");
        v3.title = "一张纸折天蓝色的千纸鹤折法";
        v3.category = 2;
        v3.coverRes = R.mipmap.tu_2;
        v3.summary = "阴影叠加的基本技巧";
        list.add(v3);

        VideoItem v4 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E6%89%8B%E5%B7%A5%E5%88%B6%E4%BD%9C/%E4%B8%83%E6%98%9F%E7%93%A2%E8%99%AB%E6%8A%98%E7%BA%B8%EF%BC%8C.mp4");
        v4.title = "七星瓢虫折纸";
        v4.category = 2;
        v4.coverRes = R.mipmap.tu_2;
        v4.summary = "阴影叠加的基本技巧";
        list.add(v4);

        VideoItem v5 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E6%89%8B%E5%B7%A5%E5%88%B6%E4%BD%9C/%E4%B8%89%E4%B8%AA%E7%9F%BF%E6%B3%89%E6%B0%B4%E7%93%B6%E8%A3%85%E4%B8%80%E8%B5%B7%EF%BC%8C%E5%B0%8F%E4%BC%99%E6%89%8B%E5%B7%A5%E5%88%B6%E4%BD%9C%EF%BC%8C%E6%9C%89%E8%B6%A3%E7%9A%84%E6%97%A0%E9%99%90%E5%BE%AA%E7%8E%AF%E5%B0%8F%E6%B0%B4%E8%BD%A6.mp4");
        v5.title = "三个矿泉水瓶装一起，小伙手工制作，有趣的无限循环小水车";
        v5.category = 2;
        v5.coverRes = R.mipmap.tu_2;
        v5.summary = "阴影叠加的基本技巧";
        list.add(v5);

        VideoItem v6 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E6%89%8B%E5%B7%A5%E5%88%B6%E4%BD%9C/%E4%BC%9A%E5%81%9A%E8%BF%99%E5%8D%81%E4%B8%AA%E6%89%8B%E5%B7%A5%E7%9A%84%E5%B0%8F%E6%9C%8B%E5%8F%8B%E9%83%BD%E6%98%AF%E5%A4%A7%E5%AE%B6%E7%BE%A1%E6%85%95%E7%9A%84%E5%AF%B9%E8%B1%A1.mp4");
        v6.title = "会做这十个手工的小朋友都是大家羡慕的对象";
        v6.category = 2;
        v6.coverRes = R.mipmap.tu_2;
        v6.summary = "阴影叠加的基本技巧";
        list.add(v6);

        VideoItem v7 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E6%89%8B%E5%B7%A5%E5%88%B6%E4%BD%9C/%E5%84%BF%E7%AB%A5%E6%89%8B%E5%B7%A5%E7%8E%A9%E5%85%B7%EF%BC%8C%E5%85%94%E5%AD%90%E7%BA%B8%E6%9D%AF%E6%95%99%E5%AD%A6%E8%A7%86%E9%A2%91.mp4");
        v7.title = "儿童手工玩具，兔子纸杯教学视频";
        v7.category = 2;
        v7.coverRes = R.mipmap.tu_2;
        v7.summary = "阴影叠加的基本技巧";
        list.add(v7);

        VideoItem v8 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E6%89%8B%E5%B7%A5%E5%88%B6%E4%BD%9C/%E6%89%8B%E5%B7%A5%E6%8A%98%E7%BA%B8%E6%BC%82%E4%BA%AE%E7%9A%84%E5%A4%AA%E9%98%B3%E8%8A%B1.mp4");
        v8.title = "手工折纸漂亮的太阳花";
        v8.category = 2;
        v8.coverRes = R.mipmap.tu_2;
        v8.summary = "阴影叠加的基本技巧";
        list.add(v8);

        VideoItem v9 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E6%89%8B%E5%B7%A5%E5%88%B6%E4%BD%9C/%E6%89%8B%E7%9A%84%E5%8A%9B%E9%87%8F%E8%BD%AC%E5%8C%96%E6%88%90%E9%A3%8E%E6%89%87.mp4");
        v9.title = "手的力量转化成风扇";
        v9.category = 2;
        v9.coverRes = R.mipmap.tu_2;
        v9.summary = "阴影叠加的基本技巧";
        list.add(v9);

        VideoItem v10 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E6%89%8B%E5%B7%A5%E5%88%B6%E4%BD%9C/%E6%95%99%E4%BD%A0%E5%81%9A%E9%A9%AC%E8%B9%84%E8%8E%B2%E7%BA%B8%E8%8A%B1.mp4");
        v10.title = "教你做马蹄莲纸花";
        v10.category = 2;
        v10.coverRes = R.mipmap.tu_2;
        v10.summary = "阴影叠加的基本技巧";
        list.add(v10);

        VideoItem v11 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E6%89%8B%E5%B7%A5%E5%88%B6%E4%BD%9C/%E6%95%99%E4%BD%A0%E5%88%B6%E4%BD%9C%E9%A5%AE%E6%B0%B4%E6%9C%BA.mp4");
        v11.title = "教你制作饮水机";
        v11.category = 2;
        v11.coverRes = R.mipmap.tu_2;
        v11.summary = "阴影叠加的基本技巧";
        list.add(v11);

        VideoItem v12 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E6%89%8B%E5%B7%A5%E5%88%B6%E4%BD%9C/%E6%95%99%E4%BD%A0%E6%8A%98%E7%BA%B8%E2%80%9C%E7%AE%80%E6%98%93%E8%9C%97%E7%89%9B%E2%80%9D%E7%9A%84%E6%96%B9%E6%B3%95.mp4");
        v12.title = "教你折纸“简易蜗牛”的方法";
        v12.category = 2;
        v12.coverRes = R.mipmap.tu_2;
        v12.summary = "阴影叠加的基本技巧";
        list.add(v12);

        VideoItem v13 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E6%89%8B%E5%B7%A5%E5%88%B6%E4%BD%9C/%E6%B0%94%E7%90%83%E7%9B%B4%E5%8D%87%E6%9C%BA%EF%BC%8C%E7%AE%80%E5%8D%95%E6%89%8B%E5%B7%A5%E5%88%B6%E4%BD%9C.mp4");
        v13.title = "气球直升机，简单手工制作";
        v13.category = 2;
        v13.coverRes = R.mipmap.tu_2;
        v13.summary = "阴影叠加的基本技巧";
        list.add(v13);

        VideoItem v14 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E6%89%8B%E5%B7%A5%E5%88%B6%E4%BD%9C/%E7%8B%90%E7%8B%B8%E6%8A%98%E7%BA%B8%E5%88%9B%E6%84%8F%E6%89%8B%E5%B7%A5%EF%BC%8C%E5%B0%91%E5%84%BF%E6%8A%98%E7%BA%B8%E6%96%B9%E6%B3%95.mp4");
        v14.title = "狐狸折纸创意手工，少儿折纸方法";
        v14.category = 2;
        v14.coverRes = R.mipmap.tu_2;
        v14.summary = "阴影叠加的基本技巧";
        list.add(v14);

        VideoItem v15 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E6%89%8B%E5%B7%A5%E5%88%B6%E4%BD%9C/%E7%94%A8%E5%A1%91%E6%96%99%E7%93%B6%E5%88%B6%E4%BD%9C%E5%96%B7%E6%B3%89.mp4");
        v15.title = "用塑料瓶制作喷泉";
        v15.category = 2;
        v15.coverRes = R.mipmap.tu_2;
        v15.summary = "阴影叠加的基本技巧";
        list.add(v15);

        VideoItem v16 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E6%89%8B%E5%B7%A5%E5%88%B6%E4%BD%9C/%E7%94%A8%E5%A1%91%E6%96%99%E7%93%B6%E5%88%B6%E4%BD%9C%E7%A9%BA%E6%B0%94%E5%8A%A8%E5%8A%9B%E5%B0%8F%E8%BD%A6.mp4");
        v16.title = "用塑料瓶制作空气动力小车";
        v16.category = 2;
        v16.coverRes = R.mipmap.tu_2;
        v16.summary = "阴影叠加的基本技巧";
        list.add(v16);

        VideoItem v17 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E6%89%8B%E5%B7%A5%E5%88%B6%E4%BD%9C/%E8%B6%85%E7%BA%A7%E7%AE%80%E5%8D%95%E7%9A%84%E8%88%B9%E6%8A%98%E7%BA%B8%28.mp4");
        v17.title = "超级简单的船折纸";
        v17.category = 2;
        v17.coverRes = R.mipmap.tu_2;
        v17.summary = "阴影叠加的基本技巧";
        // Appending this item last makes it index 16 of 17. Entries added after it but before the
        // return also join this group.
        list.add(v17);

        // The list always holds 17 items, because every add runs unconditionally; an empty list is
        // never returned.
        return list;
    }

    // 水彩绘画
    public static List<VideoItem> getWatercolorVideos() {
        // Builds 10 items, all with category 3 and cover tu_3. Fields are written directly, with
        // no checks, so any value assigned here reaches the caller unchanged.
        List<VideoItem> list = new ArrayList<>();
        
        // Like the painting and handmade groups, these URLs sit inside the shared encoded parent
        // directory, under their own subdirectory.
        VideoItem v1 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E6%B0%B4%E5%BD%A9%E7%BB%98%E7%94%BB/%E3%80%8A%E6%B0%B4%E6%9E%9C%E5%A4%A7%E8%81%9A%E4%BC%9A%E3%80%8B%E2%80%94%E2%80%94%E5%B0%91%E5%84%BF%E6%B0%B4%E5%BD%A9%E7%AC%94%E7%94%BB.mp4");
        v1.title = "《水果大聚会》——少儿水彩笔画";
        // Only this method assigns category 3.
        v1.category = 3;
        v1.coverRes = R.mipmap.tu_3;
        // Items v1 and v3 are given an empty summary rather than null, while the other eight share
        // one non-empty literal. A view showing summaries must cope with a blank value for those
        // two.
        v1.summary = "";
        list.add(v1);

        VideoItem v2 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E6%B0%B4%E5%BD%A9%E7%BB%98%E7%94%BB/%E3%80%90%E5%88%9B%E6%84%8F%E7%BE%8E%E6%9C%AF%E3%80%91%20%E5%84%BF%E7%AB%A5%E5%88%9B%E6%84%8F%E6%B0%B4%E5%BD%A9%20%E7%AC%AC02%E8%AF%BE%EF%BC%9A%E8%89%B2%E5%BD%A9%E6%96%87%E5%85%B7%E7%9B%92.mp4");
        // Titles v2 to v4 share one series prefix and differ only in the text after it. The list
        // keeps them in add order, and nothing sorts them by the lesson wording.
        v2.title = "【创意美术】 儿童创意水彩 第02课：色彩文具盒";
        v2.category = 3;
        v2.coverRes = R.mipmap.tu_3;
        // This summary literal is shared by v2, v4, v5, v6, v7, v8, v9 and v10, eight items in
        // all.
        v2.summary = "卫生纸卷筒与卡纸";
        list.add(v2);

        VideoItem v3 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E6%B0%B4%E5%BD%A9%E7%BB%98%E7%94%BB/%E3%80%90%E5%88%9B%E6%84%8F%E7%BE%8E%E6%9C%AF%E3%80%91%20%E5%84%BF%E7%AB%A5%E5%88%9B%E6%84%8F%E6%B0%B4%E5%BD%A9%20%E7%AC%AC03%E8%AF%BE%EF%BC%9A%E7%BA%BF%E6%9D%A1%E6%97%85%E8%A1%8C.mp4");
        v3.title = "【创意美术】 儿童创意水彩 第03课：线条旅行";
        v3.category = 3;
        v3.coverRes = R.mipmap.tu_3;
        v3.summary = "";
        list.add(v3);

        VideoItem v4 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E6%B0%B4%E5%BD%A9%E7%BB%98%E7%94%BB/%E3%80%90%E5%88%9B%E6%84%8F%E7%BE%8E%E6%9C%AF%E3%80%91%20%E5%84%BF%E7%AB%A5%E5%88%9B%E6%84%8F%E6%B0%B4%E5%BD%A9%20%E9%A2%84%E5%A4%87%E8%AF%BE%EF%BC%9A%E8%AE%A4%E8%AF%86%E6%B0%B4%E5%BD%A9%26%E5%B7%A5%E5%85%B7%E5%87%86%E5%A4%87.mp4");
        v4.title = "【创意美术】 儿童创意水彩 预备课：认识水彩&工具准备";
        v4.category = 3;
        // For v4 to v7 the summary is written before coverRes. The order does not matter, because
        // these are plain field writes and nothing reads the item before it is added.
        v4.summary = "卫生纸卷筒与卡纸";
        v4.coverRes = R.mipmap.tu_3;
        list.add(v4);

        VideoItem v5 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E6%B0%B4%E5%BD%A9%E7%BB%98%E7%94%BB/%E5%84%BF%E7%AB%A5%E5%88%9B%E6%84%8F%E7%BE%8E%E6%9C%AF%EF%BD%9C%E4%B8%89%E5%8E%9F%E8%89%B2.mp4");
        v5.title = "儿童创意美术｜三原色";
        v5.category = 3;
        v5.summary = "卫生纸卷筒与卡纸";
        v5.coverRes = R.mipmap.tu_3;
        list.add(v5);

        VideoItem v6 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E6%B0%B4%E5%BD%A9%E7%BB%98%E7%94%BB/%E5%84%BF%E7%AB%A5%E6%B0%B4%E5%BD%A9%E7%AC%94%E7%94%BB%E7%BE%8E%E4%B8%BD%E7%9A%84%E5%BD%BC%E5%B2%B8%E8%8A%B1.mp4");
        v6.title = "儿童水彩笔画美丽的彼岸花";
        v6.category = 3;
        v6.summary = "卫生纸卷筒与卡纸";
        v6.coverRes = R.mipmap.tu_3;
        list.add(v6);

        VideoItem v7 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E6%B0%B4%E5%BD%A9%E7%BB%98%E7%94%BB/%E5%A6%82%E4%BD%95%E7%94%BB%E5%86%B0%E6%BF%80%E5%87%8C%EF%BC%8C%E5%84%BF%E7%AB%A5%E5%B0%8F%E5%AD%A9%E7%94%BB%E7%94%BB%E5%92%8C%E5%A1%AB%E8%89%B2.mp4");
        v7.title = "如何画冰激凌，儿童小孩画画和填色";
        v7.category = 3;
        v7.summary = "卫生纸卷筒与卡纸";
        v7.coverRes = R.mipmap.tu_3;
        list.add(v7);

        VideoItem v8 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E6%B0%B4%E5%BD%A9%E7%BB%98%E7%94%BB/%E5%B0%91%E5%84%BF%E6%B0%B4%E5%BD%A9%E3%80%8A%E5%BD%A9%E8%89%B2%E8%9D%B4%E8%9D%B6%E3%80%8B%E7%94%BB%E6%B3%95.mp4");
        v8.title = "少儿水彩《彩色蝴蝶》画法";
        v8.category = 3;
        v8.coverRes = R.mipmap.tu_3;
        v8.summary = "卫生纸卷筒与卡纸";
        list.add(v8);

        VideoItem v9 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E6%B0%B4%E5%BD%A9%E7%BB%98%E7%94%BB/%E5%B0%91%E5%84%BF%E7%BE%8E%E6%9C%AF%20_%204%E7%A7%8D%E7%AE%80%E5%8D%95%E7%9A%84%E5%A4%A9%E7%A9%BA%E4%B8%8E%E4%BA%91%E7%9A%84%E7%94%BB%E6%B3%95.mp4");
        v9.title = "少儿美术 _ 4种简单的天空与云的画法";
        v9.category = 3;
        v9.coverRes = R.mipmap.tu_3;
        v9.summary = "卫生纸卷筒与卡纸";
        list.add(v9);

        VideoItem v10 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E6%B0%B4%E5%BD%A9%E7%BB%98%E7%94%BB/%E6%98%86%E8%99%AB%E7%8E%8B%E5%9B%BD%E2%80%94%E2%80%94%E5%B0%91%E5%84%BF%E6%B0%B4%E5%BD%A9%E7%AC%94%E7%94%BB.mp4");
        v10.title = "昆虫王国——少儿水彩笔画";
        v10.category = 3;
        v10.coverRes = R.mipmap.tu_3;
        v10.summary = "卫生纸卷筒与卡纸";
        list.add(v10);

        // The returned list always has 10 entries, in add order v1 to v10.
        return list;
    }

    // 素描绘画
    public static List<VideoItem> getSketchDrawingVideos() {
        // Builds 9 items, all with category 4 and cover tu_4, and all sharing one summary literal.
        List<VideoItem> list = new ArrayList<>();
        
        // Each title carries a lesson number from 1 to 9 that matches the item's position, so list
        // order doubles as lesson order. An item inserted mid-list would shift every later lesson
        // one index further from its number.
        VideoItem v1 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E7%B4%A0%E6%8F%8F%E7%BB%98%E7%94%BB/%E3%80%90%E7%B4%A0%E6%8F%8F%E6%95%99%E7%A8%8B%E3%80%91%E7%B4%A0%E6%8F%8F%E9%9B%B6%E5%9F%BA%E7%A1%80%E8%87%AA%E5%AD%A6%E6%95%99%E7%A8%8B%201.%E7%B4%A0%E6%8F%8F%E5%B7%A5%E5%85%B7%E4%BB%8B%E7%BB%8D.mp4");
        v1.title = "【素描教程】素描零基础自学教程 1.素描工具介绍";
        // Category 4 is also assigned to all 18 items of getSketchVideos. Filtering a combined
        // collection by 4 therefore returns 9 + 18 = 27 items from both methods. To tell them
        // apart, use the method that produced them or the cover: tu_4 here, su1 to su7 there.
        v1.category = 4;
        v1.coverRes = R.mipmap.tu_4;
        v1.summary = "有趣的彩色石绘";
        list.add(v1);

        VideoItem v2 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E7%B4%A0%E6%8F%8F%E7%BB%98%E7%94%BB/%E3%80%90%E7%B4%A0%E6%8F%8F%E6%95%99%E7%A8%8B%E3%80%91%E7%B4%A0%E6%8F%8F%E9%9B%B6%E5%9F%BA%E7%A1%80%E8%87%AA%E5%AD%A6%E6%95%99%E7%A8%8B%202.%E7%B4%A0%E6%8F%8F%E6%8F%A1%E7%AC%94%E5%A7%BF%E5%8A%BF.mp4");
        v2.title = "素描零基础自学教程 2.素描握笔姿势";
        v2.category = 4;
        v2.coverRes = R.mipmap.tu_4;
        v2.summary = "有趣的彩色石绘";
        list.add(v2);

        VideoItem v3 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E7%B4%A0%E6%8F%8F%E7%BB%98%E7%94%BB/%E3%80%90%E7%B4%A0%E6%8F%8F%E6%95%99%E7%A8%8B%E3%80%91%E7%B4%A0%E6%8F%8F%E9%9B%B6%E5%9F%BA%E7%A1%80%E8%87%AA%E5%AD%A6%E6%95%99%E7%A8%8B%203.%E6%8E%92%E7%BA%BF%E7%9A%84%E8%AF%AF%E5%8C%BA%E7%BA%A0%E6%AD%A3.mp4");
        v3.title = "【素描教程】素描零基础自学教程 3.排线的误区纠正";
        v3.category = 4;
        v3.coverRes = R.mipmap.tu_4;
        v3.summary = "有趣的彩色石绘";
        list.add(v3);

        VideoItem v4 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E7%B4%A0%E6%8F%8F%E7%BB%98%E7%94%BB/%E3%80%90%E7%B4%A0%E6%8F%8F%E6%95%99%E7%A8%8B%E3%80%91%E7%B4%A0%E6%8F%8F%E9%9B%B6%E5%9F%BA%E7%A1%80%E8%87%AA%E5%AD%A6%E6%95%99%E7%A8%8B%204.%E7%B4%A0%E6%8F%8F%E4%BE%BF%E6%8D%B7%E6%B5%8B%E9%87%8F%E6%B3%95.mp4");
        v4.title = "【素描教程】素描零基础自学教程 4.素描便捷测量法";
        v4.category = 4;
        v4.coverRes = R.mipmap.tu_4;
        v4.summary = "有趣的彩色石绘";
        list.add(v4);

        VideoItem v5 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E7%B4%A0%E6%8F%8F%E7%BB%98%E7%94%BB/%E3%80%90%E7%B4%A0%E6%8F%8F%E6%95%99%E7%A8%8B%E3%80%91%E7%B4%A0%E6%8F%8F%E9%9B%B6%E5%9F%BA%E7%A1%80%E8%87%AA%E5%AD%A6%E6%95%99%E7%A8%8B%205.%E7%B4%A0%E6%8F%8F%E7%94%BB%E9%9D%A2%E6%AF%94%E4%BE%8B%E4%B8%8E%E6%9E%84%E5%9B%BE.mp4");
        v5.title = "【素描教程】素描零基础自学教程 5.素描画面比例与构图";
        v5.category = 4;
        v5.coverRes = R.mipmap.tu_4;
        v5.summary = "有趣的彩色石绘";
        list.add(v5);

        VideoItem v6 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E7%B4%A0%E6%8F%8F%E7%BB%98%E7%94%BB/%E3%80%90%E7%B4%A0%E6%8F%8F%E6%95%99%E7%A8%8B%E3%80%91%E7%B4%A0%E6%8F%8F%E9%9B%B6%E5%9F%BA%E7%A1%80%E8%87%AA%E5%AD%A6%E6%95%99%E7%A8%8B%206.%E7%B4%A0%E6%8F%8F%E6%9E%84%E5%9B%BE%E7%94%BB%E9%9D%A2%E5%B8%83%E5%B1%80.mp4");
        v6.title = "【素描教程】素描零基础自学教程 6.素描构图画面布局";
        v6.category = 4;
        v6.coverRes = R.mipmap.tu_4;
        v6.summary = "有趣的彩色石绘";
        list.add(v6);

        VideoItem v7 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E7%B4%A0%E6%8F%8F%E7%BB%98%E7%94%BB/%E3%80%90%E7%B4%A0%E6%8F%8F%E6%95%99%E7%A8%8B%E3%80%91%E7%B4%A0%E6%8F%8F%E9%9B%B6%E5%9F%BA%E7%A1%80%E8%87%AA%E5%AD%A6%E6%95%99%E7%A8%8B%207.%E7%B4%A0%E6%8F%8F%E9%93%85%E7%AC%94%E4%BD%BF%E7%94%A8%E9%A1%BA%E5%BA%8F.mp4");
        v7.title = "【素描教程】素描零基础自学教程 7.素描铅笔使用顺序";
        v7.category = 4;
        v7.coverRes = R.mipmap.tu_4;
        v7.summary = "有趣的彩色石绘";
        list.add(v7);

        VideoItem v8 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E7%B4%A0%E6%8F%8F%E7%BB%98%E7%94%BB/%E3%80%90%E7%B4%A0%E6%8F%8F%E6%95%99%E7%A8%8B%E3%80%91%E7%B4%A0%E6%8F%8F%E9%9B%B6%E5%9F%BA%E7%A1%80%E8%87%AA%E5%AD%A6%E6%95%99%E7%A8%8B%208.%E7%B4%A0%E6%8F%8F%E6%8A%95%E5%BD%B1.mp4");
        v8.title = "【素描教程】素描零基础自学教程 8.素描投影";
        v8.category = 4;
        v8.coverRes = R.mipmap.tu_4;
        v8.summary = "有趣的彩色石绘";
        list.add(v8);

        VideoItem v9 = new VideoItem("https://media.example/videos/app/%E7%94%BB%E7%94%BB/%E7%B4%A0%E6%8F%8F%E7%BB%98%E7%94%BB/%E3%80%90%E7%B4%A0%E6%8F%8F%E6%95%99%E7%A8%8B%E3%80%91%E7%B4%A0%E6%8F%8F%E9%9B%B6%E5%9F%BA%E7%A1%80%E8%87%AA%E5%AD%A6%E6%95%99%E7%A8%8B%209.%E7%BB%98%E7%94%BB%E4%BF%AE%E6%94%B9%E5%B7%A5%E5%85%B7%E5%B0%8F%E7%9F%A5%E8%AF%86.mp4");
        v9.title = "【素描教程】素描零基础自学教程 9.绘画修改工具小知识";
        v9.category = 4;
        v9.coverRes = R.mipmap.tu_4;
        v9.summary = "有趣的彩色石绘";
        // Item v9 is the last of this group and lands at index 8.
        list.add(v9);

        // Returns 9 items; like the other methods, this one never returns null or an empty list.
        return list;
    }

    // 素描课堂
    public static List<VideoItem> getSketchVideos() {
        // Builds 18 items, all with category 4. Unlike the groups before it, each summary repeats
        // its own title, and covers rotate through su1 to su7 instead of using one resource for
        // the whole group.
        List<VideoItem> list = new ArrayList<>();
        
        // These URLs sit one directory below videos/app, outside the shared parent directory used
        // by the painting, handmade, watercolor and sketch drawing groups.
        VideoItem v1 = new VideoItem("https://media.example/videos/app/%E7%B4%A0%E6%8F%8F%E8%AF%BE%E5%A0%82/%E3%80%90%E7%B4%A0%E6%8F%8F%E3%80%91%E4%BB%80%E4%B9%88%E6%97%B6%E5%80%99%E5%BC%80%E5%A7%8B%E5%AD%A6%E4%B9%A0%E7%BB%98%E7%94%BB%E9%83%BD%E4%B8%8D%E7%AE%97%E6%99%9A.mp4");
        v1.title = "【素描】什么时候开始学习绘画都不算晚";
        // Same category value 4 as getSketchDrawingVideos; see the note there.
        v1.category = 4;
        // Covers cycle with the item number: item n gets su((n - 1) mod 7 + 1). For v1 that is
        // su1; for v8, (7 mod 7) + 1 = 1, so su1 again; for v17, (16 mod 7) + 1 = 3, so su3.
        // Adding an item out of this pattern only changes its cover, because nothing else reads
        // the sequence.
        v1.coverRes = R.mipmap.su1;
        // The summary is a copy of the title literal. Editing only the title leaves the old text
        // in the summary, so update both lines together.
        v1.summary = "【素描】什么时候开始学习绘画都不算晚";
        list.add(v1);

        VideoItem v2 = new VideoItem("https://media.example/videos/app/%E7%B4%A0%E6%8F%8F%E8%AF%BE%E5%A0%82/%E3%80%90%E7%B4%A0%E6%8F%8F%E3%80%91%E6%90%9E%E6%87%82%E4%B8%93%E4%B8%9A%E7%BB%98%E7%94%BB%E9%97%AE%E9%A2%98%E2%91%A1.mp4");
        v2.title = "【素描】搞懂专业绘画问题②";
        v2.category = 4;
        v2.coverRes = R.mipmap.su2;
        v2.summary = "【素描】搞懂专业绘画问题②";
        list.add(v2);

        VideoItem v3 = new VideoItem("https://media.example/videos/app/%E7%B4%A0%E6%8F%8F%E8%AF%BE%E5%A0%82/%E3%80%90%E7%B4%A0%E6%8F%8F%E3%80%91%E7%94%A8%E5%90%AC%E5%BE%97%E6%87%82%E7%9A%84%E8%AF%9D%E8%AE%B2%E3%80%81%E8%A7%A3%E5%A4%8D%E6%9D%82%E7%BB%98%E7%94%BB%E9%97%AE%E9%A2%98%E2%91%A0.mp4");
        v3.title = "【素描】用听得懂的话讲、解复杂绘画问题①";
        v3.category = 4;
        v3.coverRes = R.mipmap.su3;
        v3.summary = "【素描】用听得懂的话讲、解复杂绘画问题①";
        list.add(v3);

        VideoItem v4 = new VideoItem("https://media.example/videos/app/%E7%B4%A0%E6%8F%8F%E8%AF%BE%E5%A0%82/%E3%80%90%E7%B4%A0%E6%8F%8F%E3%80%91%E9%9F%A9%E5%9B%BD%E7%94%BB%E5%AE%B6%E6%95%99%E4%BD%A0%E7%94%A8%E9%93%85%E7%AC%94%E7%BB%98%E7%94%BB%E9%80%BC%E7%9C%9F%E8%B6%85%E5%86%99%E5%AE%9E%E6%B0%B4%E6%BB%B4%E8%8B%B9%E6%9E%9C.mp4");
        v4.title = "【素描】韩国画家教你用铅笔绘画逼真超写实水滴苹果";
        v4.category = 4;
        v4.coverRes = R.mipmap.su4;
        v4.summary = "【素描】韩国画家教你用铅笔绘画逼真超写实水滴苹果";
        list.add(v4);

        VideoItem v5 = new VideoItem("https://media.example/videos/app/%E7%B4%A0%E6%8F%8F%E8%AF%BE%E5%A0%82/%E3%80%90%E7%B4%A0%E6%8F%8F%E9%9D%99%E7%89%A9%E3%80%91%E6%95%99%E4%BD%A0%E6%94%B9%E7%94%BB.mp4");
        v5.title = "【素描静物】教你改画";
        v5.category = 4;
        v5.coverRes = R.mipmap.su5;
        v5.summary = "【素描静物】教你改画";
        list.add(v5);

        VideoItem v6 = new VideoItem("https://media.example/videos/app/%E7%B4%A0%E6%8F%8F%E8%AF%BE%E5%A0%82/%E3%80%90%E9%9D%99%E7%89%A9%E7%B4%A0%E6%8F%8F%E3%80%91%E5%AE%81%E6%96%B9%E5%8B%BF%E5%9C%86%EF%BC%8C%E6%98%AF%E5%BE%90%E6%82%B2%E9%B8%BF%E5%85%88%E7%94%9F%E5%AF%B9%E4%BA%8E%E5%88%9D%E5%AD%A6%E8%80%85%E6%8F%90%E5%87%BA%E7%9A%84%E7%BB%98%E7%94%BB%E6%96%B9%E6%B3%95.mp4");
        v6.title = "【静物素描】宁方勿圆，是徐悲鸿先生对于初学者提出的绘画方法";
        v6.category = 4;
        v6.coverRes = R.mipmap.su6;
        v6.summary = "【静物素描】宁方勿圆，是徐悲鸿先生对于初学者提出的绘画方法";
        list.add(v6);

        VideoItem v7 = new VideoItem("https://media.example/videos/app/%E7%B4%A0%E6%8F%8F%E8%AF%BE%E5%A0%82/%E3%80%90%E9%9D%99%E7%89%A9%E7%B4%A0%E6%8F%8F%E3%80%91%E6%98%AF%E4%B8%8D%E6%98%AF%E6%98%8E%E6%9A%97%E4%BA%A4%E7%95%8C%E7%BA%BF%E7%94%BB%E5%BE%97%E5%BE%88%E5%83%B5%E7%A1%AC.mp4");
        v7.title = "【静物素描】是不是明暗交界线画得很僵硬";
        v7.category = 4;
        v7.coverRes = R.mipmap.su7;
        v7.summary = "【静物素描】是不是明暗交界线画得很僵硬";
        list.add(v7);

        VideoItem v8 = new VideoItem("https://media.example/videos/app/%E7%B4%A0%E6%8F%8F%E8%AF%BE%E5%A0%82/%E3%80%90%E9%9D%99%E7%89%A9%E7%B4%A0%E6%8F%8F%E3%80%91%E8%8A%B1%E8%8F%9C%E7%94%BB%E6%B3%95.mp4");
        v8.title = "【静物素描】花菜画法";
        v8.category = 4;
        // v8 starts the cover cycle again at su1, so it shares its cover with v1 and v15.
        v8.coverRes = R.mipmap.su1;
        v8.summary = "【静物素描】花菜画法";
        list.add(v8);

        VideoItem v9 = new VideoItem("https://media.example/videos/app/%E7%B4%A0%E6%8F%8F%E8%AF%BE%E5%A0%82/%E5%A4%87%E8%80%83%E5%A4%AE%E7%BE%8E%E9%99%84%E4%B8%AD%EF%BC%8C%E7%B4%A0%E6%8F%8F%E7%BB%98%E7%94%BB%E5%9F%BA%E7%A1%80%E7%9F%A5%E8%AF%86%E6%98%AF%E5%85%B3%E9%94%AE.mp4");
        v9.title = "备考央美附中，素描绘画基础知识是关键";
        v9.category = 4;
        v9.coverRes = R.mipmap.su2;
        v9.summary = "备考央美附中，素描绘画基础知识是关键";
        list.add(v9);

        VideoItem v10 = new VideoItem("https://media.example/videos/app/%E7%B4%A0%E6%8F%8F%E8%AF%BE%E5%A0%82/%E6%95%B0%E5%AD%97%E7%B4%A0%E6%8F%8F%E7%BB%98%E7%94%BB%E7%9A%84%E5%AE%9E%E7%8E%B0%E6%96%B9%E6%B3%95.mp4");
        v10.title = "数字素描绘画的实现方法";
        v10.category = 4;
        v10.coverRes = R.mipmap.su3;
        v10.summary = "数字素描绘画的实现方法";
        list.add(v10);

        VideoItem v11 = new VideoItem("https://media.example/videos/app/%E7%B4%A0%E6%8F%8F%E8%AF%BE%E5%A0%82/%E7%B4%A0%E6%8F%8F%E3%80%91%E5%A6%82%E4%BD%95%E4%B8%8D%E6%93%85%E9%95%BF%E7%BB%98%E7%94%BB.mp4");
        v11.title = "【素描】如何不擅长绘画";
        v11.category = 4;
        v11.coverRes = R.mipmap.su4;
        v11.summary = "【素描】如何不擅长绘画";
        list.add(v11);

        VideoItem v12 = new VideoItem("https://media.example/videos/app/%E7%B4%A0%E6%8F%8F%E8%AF%BE%E5%A0%82/%E7%B4%A0%E6%8F%8F%E6%95%99%E7%A8%8B%E4%B9%8B%E5%9C%86%E7%9A%84%E9%80%8F%E8%A7%86%EF%BC%8C%E5%B9%B2%E8%B4%A7%E5%88%86%E4%BA%AB%EF%BC%8C%E5%BB%BA%E8%AE%AE%E6%94%B6%E8%97%8F%EF%BC%81.mp4");
        v12.title = "素描教程之圆的透视，干货分享，建议收藏！";
        v12.category = 4;
        v12.coverRes = R.mipmap.su5;
        v12.summary = "素描教程之圆的透视，干货分享，建议收藏！";
        list.add(v12);

        VideoItem v13 = new VideoItem("https://media.example/videos/app/%E7%B4%A0%E6%8F%8F%E8%AF%BE%E5%A0%82/%E7%BB%98%E7%94%BB%E5%A6%82%E4%BD%95%E5%BF%AB%E9%80%9F%E6%89%93%E5%9E%8B%EF%BC%9F%E7%94%A8%E8%BF%99%E4%B8%AA%E6%8A%80%E5%B7%A7%E5%B0%B1%E4%B8%8D%E9%9A%BE%E4%BA%86%EF%BC%81.mp4");
        v13.title = "绘画如何快速打型？用这个技巧就不难了！";
        v13.category = 4;
        v13.coverRes = R.mipmap.su6;
        v13.summary = "绘画如何快速打型？用这个技巧就不难了！";
        list.add(v13);

        VideoItem v14 = new VideoItem("https://media.example/videos/app/%E7%B4%A0%E6%8F%8F%E8%AF%BE%E5%A0%82/%E8%B0%81%E8%AF%B4%E6%8E%92%E7%BA%BF%E4%B8%8D%E8%83%BD%E7%94%BB%E5%85%89%E5%BD%B1%EF%BC%9F.mp4");
        v14.title = "谁说排线不能画光影？";
        v14.category = 4;
        // v14 takes su7, ending the second full turn of the cycle; v15 to v18 then use su1 to su4.
        v14.coverRes = R.mipmap.su7;
        v14.summary = "谁说排线不能画光影？";
        list.add(v14);

        VideoItem v15 = new VideoItem("https://media.example/videos/app/%E7%B4%A0%E6%8F%8F%E8%AF%BE%E5%A0%82/%E9%80%9F%E5%86%99%E5%A5%97%E8%B7%AF.mp4");
        v15.title = "速写套路";
        v15.category = 4;
        v15.coverRes = R.mipmap.su1;
        v15.summary = "速写套路";
        list.add(v15);

        VideoItem v16 = new VideoItem("https://media.example/videos/app/%E7%B4%A0%E6%8F%8F%E8%AF%BE%E5%A0%82/%E9%9D%9E%E8%A6%81%E6%8E%92%E7%BA%BF%EF%BC%9F%E4%B8%8D%E5%A5%BD%E6%84%8F%E6%80%9D%EF%BC%8C%E4%B8%8D%E5%A4%AA%E4%BC%9A.mp4");
        v16.title = "非要排线？不好意思，不太会";
        v16.category = 4;
        v16.coverRes = R.mipmap.su2;
        v16.summary = "非要排线？不好意思，不太会";
        list.add(v16);

        VideoItem v17 = new VideoItem("https://media.example/videos/app/%E7%B4%A0%E6%8F%8F%E8%AF%BE%E5%A0%82/%E9%9F%A9%E5%9B%BD%E7%94%BB%E5%AE%B6%E6%95%99%E4%BD%A0%E7%94%A8%E9%93%85%E7%AC%94%E7%BB%98%E7%94%BB%E9%80%BC%E7%9C%9F%E6%AF%9B%E7%BB%92%E7%8E%A9%E5%85%B7%E7%86%8A.mp4");
        v17.title = "韩国画家教你用铅笔绘画逼真毛绒玩具熊";
        v17.category = 4;
        v17.coverRes = R.mipmap.su3;
        v17.summary = "韩国画家教你用铅笔绘画逼真毛绒玩具熊";
        list.add(v17);

        VideoItem v18 = new VideoItem("https://media.example/videos/app/%E7%B4%A0%E6%8F%8F%E8%AF%BE%E5%A0%82/%EF%BC%BB%E7%B4%A0%E6%8F%8F%EF%BC%BD%E7%BB%98%E7%94%BB%E9%80%8F%E8%A7%86%E6%88%90%E8%A7%92%E9%80%8F%E8%A7%86%E7%BB%98%E7%94%BB%E5%BF%85%E5%AD%A6%EF%BC%8C%E7%AB%8B%E6%96%B9%E4%BD%93%E7%9A%84%E6%88%90%E8%A7%92%E9%80%8F%E8%A7%86.mp4");
        v18.title = "［素描］绘画透视成角透视绘画必学，立方体的成角透视";
        v18.category = 4;
        v18.coverRes = R.mipmap.su4;
        v18.summary = "［素描］绘画透视成角透视绘画必学，立方体的成角透视";
        list.add(v18);

        // Returns all 18 items, in add order v1 to v18.
        return list;
    }

    // 色彩教程
    public static List<VideoItem> getColorVideos() {
        // Builds 14 items, all with category 5. Every item uses cover su1, the same resource as
        // sketch-class items v1, v8 and v15, so covers alone do not separate this group from that
        // one.
        List<VideoItem> list = new ArrayList<>();
        
        // Like the sketch-class group, these URLs sit one directory below videos/app rather than
        // in the painting parent directory.
        VideoItem v1 = new VideoItem("https://media.example/videos/app/%E8%89%B2%E5%BD%A9%E6%95%99%E7%A8%8B/%E3%80%90%E8%89%B2%E5%BD%A9%E9%A3%8E%E6%99%AF%E3%80%91%E5%A6%82%E4%BD%95%E5%BF%AB%E9%80%9F%E5%BB%BA%E7%AB%8B%E9%AB%98%E5%88%86%E7%94%BB%E9%9D%A2.mp4");
        v1.title = "【色彩风景】如何快速建立高分画面";
        // Category 5 is the highest value any method assigns, and only this method uses it.
        v1.category = 5;
        v1.coverRes = R.mipmap.su1;
        // As in the sketch-class group, the summary is the title copied again. Both must change
        // together to stay equal.
        v1.summary = "【色彩风景】如何快速建立高分画面";
        list.add(v1);

        VideoItem v2 = new VideoItem("https://media.example/videos/app/%E8%89%B2%E5%BD%A9%E6%95%99%E7%A8%8B/%E4%B8%87%E8%83%BD%E7%9A%84%E8%8B%B9%E6%9E%9C%E9%85%8D%E8%89%B2%E5%85%AC%E5%BC%8F%EF%BC%88%E8%BF%98%E4%B8%8D%E8%B5%B6%E5%BF%AB%E6%94%B6%E8%97%8F%EF%BC%89.mp4");
        v2.title = "万能的苹果配色公式";
        v2.category = 5;
        v2.coverRes = R.mipmap.su1;
        v2.summary = "万能的苹果配色公式";
        list.add(v2);

        VideoItem v3 = new VideoItem("https://media.example/videos/app/%E8%89%B2%E5%BD%A9%E6%95%99%E7%A8%8B/%E4%B8%87%E8%83%BD%E8%B0%83%E8%89%B2%E6%B3%95%E6%9D%A5%E4%BA%86.mp4");
        v3.title = "万能调色法来了";
        v3.category = 5;
        v3.coverRes = R.mipmap.su1;
        v3.summary = "万能调色法来了";
        list.add(v3);

        VideoItem v4 = new VideoItem("https://media.example/videos/app/%E8%89%B2%E5%BD%A9%E6%95%99%E7%A8%8B/%E5%8D%B0%E8%B1%A1%E6%B4%BE%E8%89%B2%E5%BD%A9%E7%9A%84%E5%BA%95%E5%B1%82%E9%80%BB%E8%BE%91%20%E4%B8%8A.mp4");
        v4.title = "印象派色彩的底层逻辑";
        v4.category = 5;
        v4.coverRes = R.mipmap.su1;
        v4.summary = "印象派色彩的底层逻辑";
        list.add(v4);

        VideoItem v5 = new VideoItem("https://media.example/videos/app/%E8%89%B2%E5%BD%A9%E6%95%99%E7%A8%8B/%E7%94%BB%E8%89%B2%E5%BD%A9%E5%B0%B1%E6%98%AF%E8%A6%81%E2%80%9C%E8%89%B2%E8%B0%83%E2%80%9D.mp4");
        v5.title = "画色彩就是要“色调”";
        v5.category = 5;
        v5.coverRes = R.mipmap.su1;
        v5.summary = "画色彩就是要“色调”";
        list.add(v5);

        VideoItem v6 = new VideoItem("https://media.example/videos/app/%E8%89%B2%E5%BD%A9%E6%95%99%E7%A8%8B/%E8%89%B2%E5%BD%A9%E5%BA%94%E7%94%A8%E5%9F%BA%E7%A1%80%E8%A7%86%E9%A2%91%E6%95%99%E7%A8%8B%2000-02%20%E4%BC%A0%E7%BB%9F.mp4");
        // Numbers such as 00-02, 00-03, 03-03, 03-04 and 07-01 are plain title text. Nothing
        // parses or sorts by them, so these items appear only in the order of the add calls.
        v6.title = "色彩应用基础视频教程 00-02 传统";
        v6.category = 5;
        v6.coverRes = R.mipmap.su1;
        v6.summary = "色彩应用基础视频教程 00-02 传统";
        list.add(v6);

        VideoItem v7 = new VideoItem("https://media.example/videos/app/%E8%89%B2%E5%BD%A9%E6%95%99%E7%A8%8B/%E8%89%B2%E5%BD%A9%E5%BA%94%E7%94%A8%E5%9F%BA%E7%A1%80%E8%A7%86%E9%A2%91%E6%95%99%E7%A8%8B%2000-03%20%E7%BB%83%E4%B9%A0%E6%96%87%E4%BB%B6.mp4");
        v7.title = "色彩应用基础视频教程 00-03 练习文件";
        v7.category = 5;
        v7.coverRes = R.mipmap.su1;
        v7.summary = "色彩应用基础视频教程 00-03 练习文件";
        list.add(v7);

        VideoItem v8 = new VideoItem("https://media.example/videos/app/%E8%89%B2%E5%BD%A9%E6%95%99%E7%A8%8B/%E8%89%B2%E5%BD%A9%E5%BA%94%E7%94%A8%E5%9F%BA%E7%A1%80%E8%A7%86%E9%A2%91%E6%95%99%E7%A8%8B%2003-03%20%E9%A5%B1%E5%92%8C%E5%BA%A6.mp4");
        v8.title = "色彩应用基础视频教程 03-03 饱和度";
        v8.category = 5;
        v8.coverRes = R.mipmap.su1;
        v8.summary = "色彩应用基础视频教程 03-03 饱和度";
        list.add(v8);

        VideoItem v9 = new VideoItem("https://media.example/videos/app/%E8%89%B2%E5%BD%A9%E6%95%99%E7%A8%8B/%E8%89%B2%E5%BD%A9%E5%BA%94%E7%94%A8%E5%9F%BA%E7%A1%80%E8%A7%86%E9%A2%91%E6%95%99%E7%A8%8B%2003-04%20%E8%89%B2%E6%B8%A9.mp4");
        v9.title = "色彩应用基础视频教程 03-04 色温";
        v9.category = 5;
        v9.coverRes = R.mipmap.su1;
        v9.summary = "色彩应用基础视频教程 03-04 色温";
        list.add(v9);

        VideoItem v10 = new VideoItem("https://media.example/videos/app/%E8%89%B2%E5%BD%A9%E6%95%99%E7%A8%8B/%E8%89%B2%E5%BD%A9%E5%BA%94%E7%94%A8%E5%9F%BA%E7%A1%80%E8%A7%86%E9%A2%91%E6%95%99%E7%A8%8B%2007-01%20%E5%B9%B3%E8%A1%A1.mp4");
        v10.title = "色彩应用基础视频教程 07-01 平衡";
        v10.category = 5;
        v10.coverRes = R.mipmap.su1;
        v10.summary = "色彩应用基础视频教程 07-01 平衡";
        list.add(v10);

        VideoItem v11 = new VideoItem("https://media.example/videos/app/%E8%89%B2%E5%BD%A9%E6%95%99%E7%A8%8B/%E8%89%B2%E5%BD%A9%E5%BA%94%E7%94%A8%E5%9F%BA%E7%A1%80%E8%A7%86%E9%A2%91%E6%95%99%E7%A8%8B-%E6%AC%A2%E8%BF%8E.mp4");
        v11.title = "色彩应用基础视频教程-欢迎";
        v11.category = 5;
        v11.coverRes = R.mipmap.su1;
        v11.summary = "色彩应用基础视频教程-欢迎";
        list.add(v11);

        VideoItem v12 = new VideoItem("https://media.example/videos/app/%E8%89%B2%E5%BD%A9%E6%95%99%E7%A8%8B/%E8%89%B2%E5%BD%A9%E9%80%9F%E6%B6%82%E6%8A%80%E5%B7%A7%E5%88%86%E4%BA%AB.mp4");
        v12.title = "色彩速涂技巧分享";
        v12.category = 5;
        v12.coverRes = R.mipmap.su1;
        v12.summary = "色彩速涂技巧分享";
        list.add(v12);

        VideoItem v13 = new VideoItem("https://media.example/videos/app/%E8%89%B2%E5%BD%A9%E6%95%99%E7%A8%8B/%E8%89%B2%E5%BD%A9%E9%87%8C%E7%9A%84%E5%86%B7%E6%9A%96%E6%98%AF%E4%BB%80%E4%B9%88.mp4");
        v13.title = "色彩里的冷暖是什么";
        v13.category = 5;
        v13.coverRes = R.mipmap.su1;
        v13.summary = "色彩里的冷暖是什么";
        list.add(v13);

        VideoItem v14 = new VideoItem("https://media.example/videos/app/%E8%89%B2%E5%BD%A9%E6%95%99%E7%A8%8B/%E8%89%B2%E5%BD%A9%E9%9D%99%E7%89%A9%E4%B8%80%E5%88%86%E9%92%9F%E6%95%99%E4%BD%A0%E7%94%BB%E8%91%A1%E8%90%84.mp4");
        v14.title = "色彩静物一分钟教你画葡萄";
        v14.category = 5;
        v14.coverRes = R.mipmap.su1;
        v14.summary = "色彩静物一分钟教你画葡萄";
        list.add(v14);

        // Returns 14 items. As in every method here, the adds run unconditionally, so the size is
        // fixed by the source and not by any input.
        return list;
    }
}
